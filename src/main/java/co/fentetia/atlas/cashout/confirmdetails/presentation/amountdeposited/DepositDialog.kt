/*
 * Bottom sheet shown after a deposit, with a confirm button that sends the user home. Dagger
 * injection happens in onAttach through a component found on the host activity. The view binding
 * exists only between onCreateView and onDestroyView, and onViewCreated wires the button using
 * that binding.
 */
package co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.fentetia.atlas.cashout.dagger.AmountDepositedComponent
import co.fentetia.atlas.cashout.impl.databinding.AmountDepositedDialogKeBinding
import co.fentetia.atlas.home.HomeNavigatorImpl
import co.fentetia.common.core.presentation.dialogs.SafelyDisplayedBottomSheetDialogFragment
import co.fentetia.dagger.findBindings
import co.fentetia.utilities.view.setDebounceClickListener
import javax.inject.Inject

class DepositDialog : SafelyDisplayedBottomSheetDialogFragment() {

    @Inject
    lateinit var homeNavigator: HomeNavigatorImpl

    /**
     * Non-null only while the view exists. It is set in onCreateView and cleared in onDestroyView.
     */
    private var binding: AmountDepositedDialogKeBinding? = null

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach. That way homeNavigator is set before any later
        // lifecycle callback reads it.
        val activity = requireActivity()
        activity
            .findBindings<AmountDepositedComponent.ParentBindings>()
            .amountDepositedComponentFactory()
            .create(activity)
            .injectDepositDialog(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val bindings = AmountDepositedDialogKeBinding.inflate(inflater, container, false)
        binding = bindings
        return bindings.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding the destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is set at this point because onViewCreated runs after onCreateView has
        // returned the view.
        binding!!.confirmButton.setDebounceClickListener {
            homeNavigator.openHome()
        }
    }

    companion object
}
