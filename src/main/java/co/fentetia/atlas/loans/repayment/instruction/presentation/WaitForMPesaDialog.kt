/*
 * Shows a full-width dialog, themed apart from its host, whose one button dismisses it; any
 * dismissal then asks the hosting activity's view model to retry. The host must implement the
 * nested interface, checked in onCreate, and onDismiss casts it further to
 * PaymentInstructionsMpesaXpressActivity. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package co.fentetia.atlas.loans.repayment.instruction.presentation

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.fragment.app.DialogFragment
import co.fentetia.atlas.loans.repayment.databinding.DialogWaitForMpesaBinding
import co.fentetia.atlas.loans.repayment.instruction.presentation.dagger.WaitForMPesaDialogComponent
import co.fentetia.atlas.loans.repayment.instruction.presentation.mpesaxpress.PaymentInstructionMpesaXpressActivity
import co.fentetia.dagger.findBindings
import co.fentetia.utilities.view.setDebounceClickListener
import mx.com.tala.R

class WaitForMPesaDialog : DialogFragment() {

    private var binding: DialogWaitForMpesaBinding? = null

    override fun onAttach(context: Context) {
        // Looks up the parent component bindings from the hosting activity.
        val parentBindings: WaitForMPesaDialogComponent.ParentBindings =
            requireActivity().findBindings(WaitForMPesaDialogComponent.ParentBindings::class.java)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 0 is DialogFragment.STYLE_NORMAL, so only the theme changes the default dialog
        // look.
        setStyle(0, R.style.Common_WhiteRoundedDialogTheme)
        // Fails early with IllegalArgumentException when the host lacks the interface.
        require(activity is OnWaitForMPesaDialogDismissListener) {
            "Activity should implement [OnWaitForMPesaDialogDismissListener] interface to work with that dialog."
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val contextThemeWrapper = ContextThemeWrapper(
            activity,
            R.style.Common_RebrandTheme_WaitForMPesa
        )
        // A cloned inflater applies the wait theme to this layout only, leaving the activity's
        // theme untouched.
        val localInflater = inflater.cloneInContext(contextThemeWrapper)

        // attachToRoot is false because the dialog adds the returned view to its window itself.
        val root = localInflater.inflate(R.layout.dialog_wait_for_mpesa, container, false)

        binding = DialogWaitForMpesaBinding.bind(root)

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the binding lets the destroyed views be collected while the fragment lives on.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is non-null here because onCreateView sets it just before.
        binding!!.button.setDebounceClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // The window exists by onStart; this fills the screen width while height follows the
        // content.
        dialog?.window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for the button and for cancels alike, so every close triggers a retry.
        val listener = activity as OnWaitForMPesaDialogDismissListener
        (listener as PaymentInstructionMpesaXpressActivity).viewModel.onRetry()
    }

    /**
     * Has no members; it serves only the type check in onCreate.
     */
    interface OnWaitForMPesaDialogDismissListener

    companion object {
    }
}
