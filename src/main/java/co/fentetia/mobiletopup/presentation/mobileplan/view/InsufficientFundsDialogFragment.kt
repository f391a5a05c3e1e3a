/*
 * Shows a two-button insufficient-funds dialog whose texts come from an InsufficientFundsUiState.
 * show stores the state in the fragment arguments and keeps the listener in a field. Once the view
 * exists, onViewCreated reads the state back and initViews fills in the texts and wires both
 * buttons. Each button dismisses the dialog and then reports the click to the listener, if there
 * is one.
 */
package co.fentetia.mobiletopup.presentation.mobileplan.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import co.fentetia.billpay.LayoutResources
import co.fentetia.mobiletopup.presentation.mobileplan.InsufficientFundsUiState
import co.fentetia.utilities.view.setOnDebounceClickListener
import databinding.InsufficientFundsDialogBinding
import fragmentutils.PermissionRequester

class InsufficientFundsDialogFragment : DialogFragment() {

    /**
     * Set only by show and not kept in the arguments, so it is null after the fragment is
     * recreated; the buttons then only dismiss.
     */
    private var listener: Listener? = null
    private var binding: InsufficientFundsDialogBinding? = null

    /**
     * The !! holds only between onCreateView and onDestroyView, while binding is non-null.
     */
    private val withBinding: InsufficientFundsDialogBinding
        get() = binding!!

    override fun getTheme() = LayoutResources.dialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = InsufficientFundsDialogBinding.inflate(inflater, container, false)
        return withBinding.root
    }

    override fun onDestroyView() {
        // Dropped here so the fragment keeps no reference to the destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PermissionRequester.observeArguments(this, arrayOf(KEY_STATE)) { args ->
            @Suppress("DEPRECATION")
            initViews(args.getSerializable(KEY_STATE) as InsufficientFundsUiState)
        }
    }

    private fun initViews(state: InsufficientFundsUiState) = with (withBinding) {
        title.text = state.title
        content.text = state.content
        positiveButton.run {
            text = state.positiveButtonText
            // Dismiss comes first, so the listener runs after the dialog has been told to close.
            setOnDebounceClickListener {
                dismiss()
                listener?.onPositiveClick()
            }
        }
        neutralButton.run {
            text = state.neutralButtonText
            setOnDebounceClickListener {
                dismiss()
                listener?.onNeutralClick()
            }
        }
    }

    interface Listener {
        fun onPositiveClick()

        fun onNeutralClick()
    }

    companion object {
        private const val KEY_STATE = "insufficient_funds_dialog_state"

        private const val TAG = "InsufficientFundsDialogTag"

        fun show(
            fragmentManager: FragmentManager,
            uiState: InsufficientFundsUiState,
            listener: Listener?
        ) {
            val dialog = InsufficientFundsDialogFragment()

            val bundle = Bundle()
            bundle.putSerializable(KEY_STATE, uiState)
            dialog.arguments = bundle

            dialog.listener = listener

            dialog.show(fragmentManager, TAG)
        }
    }
}
