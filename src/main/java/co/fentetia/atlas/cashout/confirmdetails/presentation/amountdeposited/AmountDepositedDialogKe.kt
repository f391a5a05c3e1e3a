/*
 * A bottom sheet confirming the amount was deposited; its done button sends the user home. The
 * home navigator is injected from the activity's component on attach, and the view binding exists
 * only between onCreateView and onDestroyView.
 */
package co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited

import co.fentetia.navigation.presentation.HomeNavigator
import injection.Injector
import binding.AmountDepositedDialogBinding
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import co.fentetia.common.core.presentation.dialogs.SafelyDisplayedBottomSheetDialogFragment
import co.fentetia.utilities.view.setDebounceClickListener
import javax.inject.Inject

class AmountDepositedDialogKe : SafelyDisplayedBottomSheetDialogFragment() {

    /**
     * Null while no view exists, and requireBinding throws if it is called then.
     */
    private var binding: AmountDepositedDialogBinding? = null

    private fun requireBinding() = binding!!

    @Inject
    lateinit var homeNavigator: HomeNavigator

    companion object {
        fun show(fragmentManager: FragmentManager) {
            val dialog = AmountDepositedDialogKe()
            // With cancel disabled, back presses and taps outside do not close the sheet, so the
            // user leaves through the done button.
            dialog.isCancelable = false
            dialog.show(fragmentManager, null)
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so homeNavigator is set before any later lifecycle
        // step can read it.
        Injector.componentFor(requireActivity()).inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AmountDepositedDialogBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the old view tree be freed while the fragment instance lives
        // on.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        requireBinding().doneButton.setDebounceClickListener {
            homeNavigator.navigateHome()
        }
    }
}
