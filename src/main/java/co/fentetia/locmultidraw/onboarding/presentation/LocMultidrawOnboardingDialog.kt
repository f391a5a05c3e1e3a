/*
 * Bottom-sheet dialog that shows multidraw onboarding pages in a ViewPager2 with a linked tab
 * indicator, and leaves all navigation state to the view model. Swipes are reported through
 * onPageSelected and primary-button taps through onPrimaryAction. The view model sends back the
 * page list, the current page, the button label and a Dismiss event. onAttach injects the factory
 * before the lazy viewModel is first read in onViewCreated. setupViews runs before
 * observeLiveData, so the adapter exists when pages arrive.
 */
package co.fentetia.locmultidraw.onboarding.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.locmultidraw.R
import co.fentetia.locmultidraw.databinding.OnboardingDialogBinding
import co.fentetia.locmultidraw.di.onboarding.DialogInjector
import co.fentetia.ui.viewpager.PagerAccessibilityHelper
import co.fentetia.utilities.view.setDebouncedClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject

internal class LocMultidrawOnboardingDialog : BottomSheetDialogFragment() {

    /**
     * Must be set by DialogInjector in onAttach before viewModel is first accessed, or the lazy
     * delegate reads an uninitialized lateinit.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private var binding: OnboardingDialogBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView assigns binding.
     */
    private val requireBinding: OnboardingDialogBinding get() = binding!!

    private val viewModel: LocMultidrawOnboardingViewModel by viewModels(factoryProducer = { factory })

    /**
     * Null until setupViews runs; setupViewPagerItems skips the submit while it is null.
     */
    private var adapter: OnboardingPagerAdapter? = null

    private fun handleOnboardingEvents(event: LocMultidrawOnboardingViewModel.LocMultidrawOnBoardingEvent) {
        when (event) {
            is LocMultidrawOnboardingViewModel.LocMultidrawOnBoardingEvent.Dismiss -> {
                dismiss()
            }
        }
    }

    private fun setupViews() {
        adapter = OnboardingPagerAdapter()
        requireBinding.content.adapter = adapter
        PagerAccessibilityHelper.configure(requireBinding.content)
        // Every page change, including swipes, is forwarded so that the view model can update the
        // button label and its page state.
        requireBinding.content.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.onPageSelected(position)
            }
        })
        // The configuration lambda sets no tab text or icon, so the tabs act only as page
        // indicators kept in step with the pager.
        TabLayoutMediator(requireBinding.tabs, requireBinding.content) { _, _ -> }.attach()
        requireBinding.primaryButton.setOnClickListener { viewModel.onPrimaryAction() }
        // The close button dismisses directly, without going through the view model.
        requireBinding.close.setDebouncedClickListener { dismiss() }
    }

    private fun setupViewPagerItems(items: List<OnboardingPageItem>) {
        adapter?.submitList(items)
    }

    private fun observeLiveData() {
        observe(viewModel.onboardingEvents, ::handleOnboardingEvents)
        observe(viewModel.buttonState) { state ->
            when (state) {
                LocMultidrawOnboardingButtonState.CONTINUE -> requireBinding.primaryButton.setText(R.string.continue_label)
                LocMultidrawOnboardingButtonState.GOT_IT -> requireBinding.primaryButton.setText(R.string.got_it_label)
            }
        }
        observe(viewModel.pages, ::setupViewPagerItems)
        // Scrolls smoothly to the page that the view model picks, for example after the primary
        // action advances it.
        observe(viewModel.currentPage) { page ->
            requireBinding.content.setCurrentItem(page, true)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DialogInjector.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = OnboardingDialogBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On show, the sheet opens fully expanded instead of at its collapsed peek height.
        dialog?.setOnShowListener { di ->
            (di as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
        setupViews()
        observeLiveData()
    }

    companion object {
        fun show(fragmentManager: FragmentManager) {
            val dialog = LocMultidrawOnboardingDialog().apply {
                // Back presses and outside taps do not close the sheet, so it closes only through
                // the close button or the view model's Dismiss event.
                isCancelable = false
            }
            dialog.show(fragmentManager, null)
        }
    }
}
