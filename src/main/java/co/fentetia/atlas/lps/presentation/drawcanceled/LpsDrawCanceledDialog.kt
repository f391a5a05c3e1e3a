/*
 * A bottom sheet that injects its dependencies, inflates its view binding and sends both button
 * taps to the view model's close handler. When the view model emits a dismiss event, the sheet
 * dismisses itself. Each dismissal records a close result before the base dismissal runs. The
 * companion's show creates a non-cancelable instance and registers the caller's listener for that
 * result, and once shown the sheet is forced to its expanded state.
 */
package co.fentetia.atlas.lps.presentation.drawcanceled

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.common.core.presentation.dialogs.SafelyDisplayedBottomSheetDialogFragment
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.utilities.view.setDebounceClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import co.fentetia.atlas.lps.presentation.impl.databinding.LpsDrawCanceledDialogBinding
import dialogresult.setCloseResult
import dialogresult.showWithCloseListener
import javax.inject.Inject

/**
 * Bottom sheet shown when a draw has been canceled.
 */
class LpsDrawCanceledDialog : SafelyDisplayedBottomSheetDialogFragment() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private val viewModel: BaseViewModel by viewModels { factory }

    private var binding: LpsDrawCanceledDialogBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because binding is null then.
     */
    private val getBinding: LpsDrawCanceledDialogBinding get() = binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit factory is assigned before
        // viewModel can first be read; reading it unassigned would throw.
        LpsDrawCanceledInjector.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LpsDrawCanceledDialogBinding.inflate(inflater, container, false)
        return getBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference drops the old view hierarchy, since the fragment can outlive its
        // view.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The close result is set before super.onDismiss so it is in place when the base dismissal
        // runs.
        setCloseResult()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setOnShowListener { expandBottomSheet(it) }
        initViews()
        observeLiveData()
    }

    private fun initViews() = with(getBinding) {
        closeButton.setDebounceClickListener { viewModel.onCloseClicked() }
        // Both buttons call the same handler, so continue and close behave identically.
        continueButton.setDebounceClickListener { viewModel.onCloseClicked() }
    }

    private fun observeLiveData() {
        observe(viewModel.dismissEvent()) { dismiss() }
    }

    companion object {

        /**
         * Shows a non-cancelable instance of the dialog.
         */
        fun show(fragmentManager: FragmentManager, closeListener: (resultData: Bundle) -> Unit) {
            val fragment: DialogFragment = LpsDrawCanceledDialog()
            // Back presses and outside touches do not close the sheet, so it closes only through
            // its own dismiss calls.
            fragment.isCancelable = false
            fragment.showWithCloseListener(
                fragmentManager,
                tag = "LpsDrawCanceledDialog",
                closeListener = closeListener
            )
        }

        // Opens the bottom sheet fully once the dialog is shown.
        private fun expandBottomSheet(dialogInterface: DialogInterface) {
            // If the dialog is not a BottomSheetDialog, the cast yields null and the state is left
            // unchanged.
            val bottomSheetDialog = dialogInterface as? BottomSheetDialog
            bottomSheetDialog?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
