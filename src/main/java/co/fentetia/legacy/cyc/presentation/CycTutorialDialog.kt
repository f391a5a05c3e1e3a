/*
 * Shows a non-cancelable tutorial dialog whose type is passed as an enum name in the arguments and
 * resolved lazily when the view is created. After the view is created, the view model is started
 * with that type and the pager and close button are wired. View model LiveData then drives the
 * pager items, the title, the current page, and the finish button's label and click action. Page
 * changes are reported back to the view model. For the bill pay type, the finish button posts a
 * fragment result instead of calling the view model.
 */
package co.fentetia.legacy.cyc.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import co.fentetia.common.core.presentation.dialogs.SafelyDisplayedDialogFragment
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.observeWithFinishEvent
import co.fentetia.common.presentation.mvp.ProgressIndicator
import co.fentetia.legacy.app.R
import co.fentetia.legacy.app.databinding.CycTutorialDialogBinding
import co.fentetia.legacy.dagger.component.cyc.CycSubcomponent
import co.fentetia.view.extension.setVisible
import co.fentetia.utilities.view.setDebounceClickListener
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject

internal class CycTutorialDialog : SafelyDisplayedDialogFragment(), ProgressIndicator {

    /**
     * Assigned by the injection in onAttach, before viewModels first reads it.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private val viewModel by viewModels<CycTutorialViewModel> { factory }
    private val progressDialog by lazy { TalaProgressDialogFragment.newInstance() }
    /**
     * The first read happens in onViewCreated. It throws when the arguments are missing or hold a
     * name that matches no CycTutorialType.
     */
    private val tutorialType by lazy {
        val name = arguments?.getString(ARG_TUTORIAL_TYPE)
        CycTutorialType.fromName(name ?: "") ?: throw IllegalArgumentException("$name is not a tutorial type")
    }

    private var _binding: CycTutorialDialogBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView, so reading it outside that window
     * throws.
     */
    private val binding: CycTutorialDialogBinding get() = _binding!!
    private var adapter: CycTutorialAdapter? = null

    override fun getTheme(): Int = R.style.CycTutorialDialogTheme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews must run before observeLiveData, because setupViewPagerItems hands items to
        // the adapter that initViews creates.
        viewModel.start(tutorialType)
        initViews()
        observeLiveData()
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so factory is set before anything can request the
        // view model.
        CycSubcomponent.get().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CycTutorialDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun observeLiveData() = with(viewModel) {
        observeWithFinishEvent(this)
        // Each button state resets the label and replaces the click listener on btnFinish. The
        // back-to-home button is hidden for Initial and Content and shown only when Finish asks
        // for it.
        observe(buttonState) { state ->
            when (state) {
                is CycTutorialButtonState.Initial -> showInitialButton()
                is CycTutorialButtonState.Content -> showContentButton()
                is CycTutorialButtonState.Finish -> showFinishButton(state.textRes, state.showReturnToHome)
            }
        }
        observe(model, this@CycTutorialDialog::setupViewPagerItems)
        // Scrolls with animation. When the page actually changes, the callback from initViews
        // reports the new position back to the view model.
        observe(currentPage) { page ->
            binding.pager.setCurrentItem(page, true)
        }
    }

    private fun setupViewPagerItems(model: CycTutorialModel) {
        // If the adapter is still null, the item list is not applied.
        adapter?.submitList(model.items)
        binding.title.text = getString(model.titleRes)
    }

    private fun showInitialButton() {
        binding.btnFinish.setText(R.string.cyc_tutorial_initial_button)
        binding.btnBackToHome.setVisible(false)
        binding.btnFinish.setDebounceClickListener { viewModel.onContinueClicked() }
    }

    private fun showContentButton() {
        binding.btnFinish.setText(R.string.cyc_tutorial_content_button)
        binding.btnBackToHome.setVisible(false)
        binding.btnFinish.setDebounceClickListener { viewModel.onContinueClicked() }
    }

    private fun showFinishButton(@StringRes textRes: Int, showReturnToHome: Boolean) {
        binding.btnFinish.setText(textRes)
        if (showReturnToHome) showReturnToHomeButton()
        binding.btnFinish.setDebounceClickListener {
            when (tutorialType) {
                // The result goes to the parent fragment manager under CYC_DIALOG_FRAGMENT_KEY
                // with BUNDLE_KEY_FINISH set to true. The view model is not notified in this case.
                CycTutorialType.BILL_PAY -> setFragmentResult(CYC_DIALOG_FRAGMENT_KEY, bundleOf(BUNDLE_KEY_FINISH to true))
                else -> viewModel.onFinishClicked()
            }
        }
    }

    private fun showReturnToHomeButton() {
        binding.btnBackToHome.setVisible(true)
        binding.btnBackToHome.setText(R.string.cyc_tutorial_back_to_home)
        binding.btnBackToHome.setDebounceClickListener { viewModel.onBackToHomeClicked() }
    }

    private fun initViews() {
        binding.close.setDebounceClickListener { viewModel.onCloseClicked() }

        adapter = CycTutorialAdapter()
        binding.pager.adapter = adapter
        // Forwards every page selection to the view model, whether it comes from a swipe or from
        // setCurrentItem.
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.onPageSelected(position)
            }
        })

        // The configure lambda is empty, so the tabs get no text and act only as page indicators
        // linked to the pager.
        TabLayoutMediator(binding.tabs, binding.pager) { _, _ -> }.attach()
    }

    override fun showProgressIndicator() {
        // Uses the child fragment manager, so the progress dialog is nested under this dialog.
        progressDialog.show(childFragmentManager, TAG)
    }

    override fun dismissProgressIndicator() {
        progressDialog.dismiss()
    }

    companion object {
        private const val ARG_TUTORIAL_TYPE = "TUTORIAL_TYPE"
        private const val TAG = "CycTutorialDialog"
        private const val CYC_DIALOG_FRAGMENT_KEY = "cycDialogResult"
        private const val BUNDLE_KEY_FINISH = "btnFinishClicked"

        /**
         * The type is stored by name so it survives recreation through the arguments bundle.
         */
        fun show(fragmentManager: FragmentManager, type: CycTutorialType) {
            val dialog = CycTutorialDialog().apply {
                arguments = bundleOf(
                    ARG_TUTORIAL_TYPE to type.name
                )
                // Back presses and outside touches do not dismiss the dialog, so it closes only
                // through the buttons that go through the view model or a fragment result.
                isCancelable = false
            }
            dialog.show(fragmentManager, TAG)
        }
    }
}
