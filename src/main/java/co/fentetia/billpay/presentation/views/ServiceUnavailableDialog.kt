/*
 * A non-cancelable error dialog whose OK button sends the user home through the hosting activity.
 * show stores an optional message in the arguments. onAttach requires the host context to
 * implement GoHomeListener. onCreateDialog shows the stored message, or a default
 * service-unavailable text when none was given.
 */
package co.fentetia.billpay.presentation.views

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import co.fentetia.billpay.BillPayResources
import co.fentetia.common.core.presentation.dialogs.SafelyDisplayedDialogFragment

class ServiceUnavailableDialog : SafelyDisplayedDialogFragment() {

    private lateinit var navigateHomeListener: GoHomeListener

    /**
     * Needs an attached context, so it is only called from onCreateDialog.
     */
    private fun getFallbackError(): String =
        requireContext().getString(BillPayResources.serviceUnavailableMessage)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        navigateHomeListener = context as? GoHomeListener
            ?: throw IllegalArgumentException(
                "Activity should implement GoHomeListener"
            )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // show may store a null message, which reads back as null here and falls through to the
        // default text.
        val errorMessage = arguments?.getString(ERROR_MESSAGE_ARG)
            ?: getFallbackError()

        isCancelable = false

        return AlertDialog.Builder(requireContext())
            .setTitle(BillPayResources.errorDialogTitle)
            .setMessage(errorMessage)
            .setPositiveButton(android.R.string.ok, ::onGoHomeClicked)
            .create()
    }

    private fun onGoHomeClicked(@Suppress("UNUSED_PARAMETER") di: DialogInterface, which: Int) {
        // The host's goHome is the only effect of pressing OK, apart from the dialog closing.
        navigateHomeListener.goHome()
    }

    interface GoHomeListener {
        fun goHome()
    }

    companion object {
        /**
         * Used as the fragment tag when showing the dialog.
         */
        private val tag = ServiceUnavailableDialog::class.java.simpleName

        private const val ERROR_MESSAGE_ARG = "error_message"

        fun show(
            errorMessage: String?,
            manager: FragmentManager
        ) {
            ServiceUnavailableDialog().apply {
                arguments = Bundle().apply {
                    putString(ERROR_MESSAGE_ARG, errorMessage)
                }
            }.show(manager, tag)
        }
    }
}
