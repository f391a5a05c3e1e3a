/*
 * Shows a full-screen repayment dialog. It reads a RepaymentDialog from its arguments and gives
 * the outstanding loan amount to RepaymentViewModel. It then renders the view model's message as a
 * highlighted title. Both buttons forward their clicks to the view model unchanged, and the view
 * binding is valid only between onCreateView and onDestroyView.
 */
package co.fentetia.loctierone.presentation.views.repayment

import databinding.RepaymentBinding
import di.FragmentInjectorProvider
import resources.ColorRes2 as ColorRes
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.loctierone.presentation.viewmodels.RepaymentViewModel
import co.fentetia.loctierone.presentation.views.BaseDialogFragment
import co.fentetia.loctierone.presentation.views.utils.LocTierOneDialogType
import co.fentetia.loctierone.presentation.views.utils.setMessageWithColor
import co.fentetia.utilities.view.setDebounceClickListener

class RepaymentDialogFragment : BaseDialogFragment<RepaymentViewModel>() {

    override fun isFullScreen(): Boolean = true

    private var binding: RepaymentBinding? = null
    /**
     * This throws NullPointerException whenever binding is null, that is, before onCreateView or
     * after onDestroyView.
     */
    private val requireBinding get() = binding!!

    /**
     * The host Activity must implement FragmentInjectorProvider, or this cast throws
     * ClassCastException.
     */
    override fun attachActivity(activity: Activity) {
        (activity as FragmentInjectorProvider).getFragmentInjector().injectRepaymentDialogFragment(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        @Suppress("DEPRECATION") val data =
            arguments?.getSerializable("dialog_type") as LocTierOneDialogType.RepaymentDialog
        // Of the dialog type's fields, only loanAmountOutstanding is passed to the view model.
        viewModel.initialize(data.loanAmountOutstanding)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = RepaymentBinding.inflate(layoutInflater, container, false)
        // Both helpers read requireBinding, so they must run after the binding is assigned above.
        bindButtons()
        observeTitle()
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference releases the destroyed view hierarchy; requireBinding throws
        // until the next onCreateView.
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
     * Observes and binds title message to the title TextView
     */
    private fun observeTitle() {
        observe(viewModel.getMessage()) { title ->
            with(requireBinding) {
                // The message is shown in the title view, and its highlight colour is resolved
                // with a null theme, so only the plain resource value is used.
                titleTextview.setMessageWithColor(
                    message = title,
                    color = ResourcesCompat.getColor(resources, ColorRes.messageHighlight, null)
                )
            }
        }
    }
}
