/*
 * A bottom sheet that shows onboarding pages in a ViewPager2 and leaves page order, button text
 * and finishing to LocMultidrawOnboardingViewModel. show() packs an amount and a cancelable flag
 * into the arguments, and onViewCreated passes that amount to the view model. LiveData from the
 * view model then fills the adapter, sets the button label and moves the pager. Swipes and taps on
 * the action button go back to the view model. Its Finished event closes the sheet.
 */
package co.fentetia.atlas.locmultidraw.onboarding.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.utilities.showDialog
import co.fentetia.utilities.view.setDebounceClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayoutMediator
import databinding.FragmentLocMultidrawOnboardingBinding
import di.Injector
import javax.inject.Inject
import pager.configurePager
import res.OnboardingStrings

class LocMultidrawOnboardingDialog : BottomSheetDialogFragment() {

    private var binding: FragmentLocMultidrawOnboardingBinding? = null
    /**
     * Throws if called before onCreateView has assigned binding.
     */
    private fun getBinding(): FragmentLocMultidrawOnboardingBinding = binding!!

    private var adapter: LocMultidrawOnboardingAdapter? = null

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Created lazily, so factory must already be injected in onAttach before the first access.
     */
    private val viewModel: LocMultidrawOnboardingViewModel by viewModels { factory }

    /**
     * Only Finished closes the sheet; every other event is ignored here.
     */
    private fun handleOnboardingEvents(event: LocMultidrawOnboardingViewModel.Event) {
        when (event) {
            is LocMultidrawOnboardingViewModel.Event.Finished -> dismiss()
            else -> {}
        }
    }

    private fun initViews() {
        adapter = LocMultidrawOnboardingAdapter()
        getBinding().content.adapter = adapter
        configurePager(getBinding().content)

        // Swipes report the new position to the view model, which can then push a counter value
        // back to the pager.
        getBinding().content.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.goToPage(position)
            }
        })

        // An empty tab configuration means the mediator only keeps one tab per page and keeps tab
        // selection in sync with the pager.
        TabLayoutMediator(getBinding().tabLayout, getBinding().content) { _, _ -> }.attach()
        getBinding().actionButton.setOnClickListener { viewModel.onNext() }
        // With no arguments or no flag the close button stays GONE.
        getBinding().close.visibility = if (arguments?.getBoolean(CANCELABLE_KEY) == true) View.VISIBLE else View.GONE
        getBinding().close.setDebounceClickListener {
            dismiss()
        }
    }

    private fun observeLiveData() {
        observe(viewModel.getNavigationEvent(), ::handleOnboardingEvents)

        observe(viewModel.getButtonState()) {
            when (it) {
                LocMultidrawOnboardingButtonState.LETS_GO -> setLetsGoButton()
                LocMultidrawOnboardingButtonState.CONTINUE -> setContinueButton()
                LocMultidrawOnboardingButtonState.GOT_IT -> setGotItButton()
                else -> {}
            }
        }

        observe(viewModel.getUiModel()) {
            updateItems(it.items)
        }

        observe(viewModel.getCounter()) {
            // Scrolls smoothly to the page the view model chose, for example after onNext.
            getBinding().content.setCurrentItem(it, true)
        }
    }

    private fun updateItems(items: List<OnboardingItem>) {
        adapter?.submitList(items)
    }

    private fun setContinueButton() {
        getBinding().actionButton.setText(OnboardingStrings.continueText)
    }

    private fun setGotItButton() {
        // The close button appears here even on a sheet that started with it hidden.
        getBinding().close.visibility = View.VISIBLE
        getBinding().actionButton.setText(OnboardingStrings.gotItText)
    }

    private fun setLetsGoButton() {
        getBinding().actionButton.setText(OnboardingStrings.letsGoText)
    }

    companion object {
        private const val CANCELABLE_KEY: String = "is_cancelable"

        fun show(
            fragmentManager: FragmentManager,
            amount: Money,
            isFirstTimeShown: Boolean
        ) {
            // For example, on the first showing isFirstTimeShown is true, so isCancelable is
            // false: the close button is hidden and the sheet can't be cancelled.
            val isCancelable = !isFirstTimeShown
            LocMultidrawOnboardingDialog().apply {
                arguments = bundleOf(
                    "amount" to amount,
                    CANCELABLE_KEY to isCancelable
                )
                // The left side is the DialogFragment property; the right side is the local value
                // computed above.
                this.isCancelable = isCancelable
                showDialog(fragmentManager, "LocMultidrawOnboardingDialog")
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before viewModel is first read, because the view model is built from factory.
        Injector.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentLocMultidrawOnboardingBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Open the bottom sheet fully expanded
        dialog?.setOnShowListener { (it as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED }
        // Runs before observeLiveData, so the adapter exists when the first items arrive.
        initViews()
        val amount = arguments?.get("amount")
        // A missing amount throws IllegalStateException.
        checkNotNull(amount) { "Required argument is missing: amount. Check newInstance() is used to create an instance." }
        // A value of any other type throws IllegalArgumentException.
        require(amount is Money) { "Wrong type of argument: amount. Check newInstance() is used to create an instance." }
        // The amount goes to the view model before observing starts, so the first emitted state
        // already reflects it.
        viewModel.updateForAmount(amount)
        observeLiveData()
    }
}
