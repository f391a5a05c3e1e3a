/*
 * Shows a full-screen offer dialog. It reads an OfferDialog from its arguments, hands its loan
 * fields to OfferViewModel and shows the view model's message in the subtitle. Both buttons
 * forward their clicks to the view model unchanged. The view binding is valid only between
 * onCreateView and onDestroyView, and every helper reads it through requireBinding.
 */
package co.fentetia.loctierone.presentation.views.offer

import databinding.OfferBinding
import di.FragmentInjectorProvider
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.loctierone.presentation.viewmodels.OfferViewModel
import co.fentetia.loctierone.presentation.views.BaseDialogFragment
import co.fentetia.loctierone.presentation.views.utils.LocTierOneDialogType
import co.fentetia.loctierone.presentation.views.utils.setMessage
import co.fentetia.utilities.view.setDebounceClickListener

class OfferDialogFragment : BaseDialogFragment<OfferViewModel>() {

    override fun isFullScreen(): Boolean = true

    private var binding: OfferBinding? = null
    /**
     * This throws NullPointerException when read before onCreateView or after onDestroyView, since
     * binding is null then.
     */
    private val requireBinding get() = binding!!

    /**
     * The host Activity must implement FragmentInjectorProvider, or the cast throws
     * ClassCastException.
     */
    override fun attachActivity(activity: Activity) {
        (activity as FragmentInjectorProvider).getFragmentInjector().injectOfferDialogFragment(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        @Suppress("DEPRECATION") val data =
            arguments?.getSerializable("dialog_type") as LocTierOneDialogType.OfferDialog
        // Named arguments map each OfferDialog field to its parameter; note that isInitialLoan
        // arrives as initialLoan.
        viewModel.initialize(
            loanTypeId = data.loanTypeId,
            initialLoan = data.isInitialLoan,
            loanAmount = data.loanAmount,
            isHideLadderTest = data.isHideLadderTest
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = OfferBinding.inflate(layoutInflater, container, false)
        // Both helpers read requireBinding, so they must follow the assignment on the line above.
        bindButtons()
        observeSubtitle()
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view hierarchy; requireBinding throws until the view is created
        // again.
        binding = null
    }

    /**
     * Sets up click listeners for debounced button handling
     */
    private fun bindButtons() {
        requireBinding.apply {
            primaryCtaButton.setDebounceClickListener { viewModel.onPrimaryCtaClicked() }
            secondaryCtaButton.setDebounceClickListener { viewModel.onSecondaryCtaClicked() }
        }
    }

    /**
     * Observes and binds subtitle message to the subtitle TextView
     */
    private fun observeSubtitle() {
        observe(viewModel.getMessage()) { message ->
            with(requireBinding) {
                // Here the text is set without a highlight colour, unlike the title and message of
                // the other two dialogs.
                subtitleTextView.setMessage(message = message)
            }
        }
    }
}
