/*
 * Shows the entered ID number under a title in a bottom sheet and reports confirmation back to the
 * caller. newInstance stores both texts as arguments, onCreateView inflates the binding, and
 * onViewCreated copies the arguments into the views and wires the buttons. Tapping confirm settles
 * a result Bundle holding KEY_KYC_HAS_CONFIRMED = true and then dismisses, while the toolbar's
 * navigation icon dismisses without settling a result.
 */
package co.fentetia.common.kyc.manual.inputid.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import co.fentetia.common.core.presentation.dialogs.SafelyDisplayedBottomSheetDialogFragment
import co.fentetia.common.kyc.manual.databinding.DialogConfirmKycInputIdBinding
import co.fentetia.common.utilities.ExtraDataProvider
import co.fentetia.utilities.dialog.settleResult
import co.fentetia.utilities.view.setOnDebouncedClickListener
import co.fentetia.view.extension.setUpBottomSheetRoot
import mx.com.tala.R

/**
 * Bottom dialog to confirm ID number entered
 *
 * A [SafelyDisplayedBottomSheetDialogFragment] that presents user entered id number to user
 * and gives the user the chance to confirm or not.
 */
class KYCConfirmInputIdDialog : SafelyDisplayedBottomSheetDialogFragment() {
    /**
     * Set in onCreateView; later callbacks force-unwrap it, so they rely on onCreateView having
     * run first.
     */
    private var binding: DialogConfirmKycInputIdBinding? = null

    companion object {
        private const val KEY_KYC_TITLE = "KYCConfirmInputIdDialog.title"
        private const val KEY_KYC_ID_NUMBER = "KYCConfirmInputIdDialog.idNumber"
        /**
         * Public so ShowBottomSheetResultListener can read the confirmation flag from the result
         * Bundle.
         */
        const val KEY_KYC_HAS_CONFIRMED = "KYCConfirmInputIdDialog.hasConfirmed"

        fun newInstance(title: CharSequence, idNumber: CharSequence): KYCConfirmInputIdDialog =
            KYCConfirmInputIdDialog().apply {
                // Callers must build the dialog here, because requireCharSequenceArgument throws
                // when either key is missing or holds something other than a CharSequence.
                arguments = bundleOf(KEY_KYC_TITLE to title, KEY_KYC_ID_NUMBER to idNumber)
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_confirm_kyc_input_id, container, false)
        binding = DialogConfirmKycInputIdBinding.bind(view)
        binding?.root?.setUpBottomSheetRoot()
        // The binding was assigned just above, so the !! cannot fail at this point.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.toolbar.setNavigationOnClickListener { dismiss() }
        binding!!.toolbar.addOnLayoutChangeListener(UseInContentViewCenteredTitle())
        ExtraDataProvider.withArguments(
            this,
            arrayOf(KEY_KYC_TITLE, KEY_KYC_ID_NUMBER)
        ) {
            binding!!.apply {
                // Title and ID are read only inside this block, after both keys have been passed
                // to withArguments.
                titleTextView.text = requireCharSequenceArgument(KEY_KYC_TITLE)
                idTextView.text = requireCharSequenceArgument(KEY_KYC_ID_NUMBER)

                confirmButton.setOnDebouncedClickListener {
                    settleResult(bundleOf(KEY_KYC_HAS_CONFIRMED to true))
                    dismiss()
                }
            }
        }
    }

    // Reads a required CharSequence argument, failing when it is missing or of another type
    private fun requireCharSequenceArgument(key: String): CharSequence {
        val value = arguments?.get(key)
            ?: throw IllegalStateException("Required argument is missing: $key. Check newInstance() is used to create an instance.")
        return value as? CharSequence
            ?: throw IllegalArgumentException("Wrong type of argument: $key. Check newInstance() is used to create an instance.")
    }
}
