/*
 * Shows a non-cancelable alert built from a string array in the fragment arguments and passes the
 * user's button choice to the host. Entries 0 to 2 give title, message and positive label, entry 3
 * is the action key read on positive click, and a non-empty entry 4 adds a negative button. Clicks
 * reach only a host context that implements PaymentResultListener.
 */
package co.fentetia.legacy.util

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import dimens.DimenUtil
import co.fentetia.switchover.common.R

class PaymentResultDialog : DialogFragment() {

    /**
     * Set in onAttach only when the context implements PaymentResultListener; every callback uses
     * a safe call, so without such a host, clicks notify no one.
     */
    private var listener: PaymentResultListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is PaymentResultListener) {
            listener = context
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val contentArray = getContentArray()
        val dialog = this

        val alertDialogThemeResId =
            DimenUtil.resolveAttr(requireContext(), R.attr.Common_AlertDialogStyle, R.style.Common_DialogWithNoAnimation)

        val builder = getNonNullContext().let {
            AlertDialog.Builder(it, alertDialogThemeResId)
                .setTitle(contentArray[0])
                .setMessage(contentArray[1])
                .setPositiveButton(contentArray[2]) { di, i ->
                    handlePositiveClick(contentArray, dialog, di, i)
                }
        }

        if (contentArray.size > 4) {
            if (!TextUtils.isEmpty(contentArray[4])) {
                builder.setNegativeButton(contentArray[4]) { di, i -> handleNegativeClick(dialog, di, i) }
            }
        }
        // Back press and outside touches cannot dismiss the dialog, so it closes only through one
        // of its buttons.
        isCancelable = false

        return builder.create()
    }

    private fun getContentArray(): Array<String> {
        // Throws when the fragment has no arguments, so instances need to come from newInstance,
        // which stores the array under CONTENT_ARRAY.
        return arguments?.getStringArray(CONTENT_ARRAY) ?: throw IllegalStateException()
    }

    private fun getNonNullContext() = context ?: throw IllegalStateException()

    private fun handlePositiveClick(
        contentArray: Array<String>,
        dialog: co.fentetia.legacy.util.PaymentResultDialog,
        di: DialogInterface,
        i: Int
    ) {
        // Only the exact values HOME and CHAT trigger a callback; any other key in entry 3
        // dismisses the dialog without telling the listener.
        when (contentArray[3]) {
            HOME -> {
                dialog.listener?.onHomeSelected()
            }
            CHAT -> {
                dialog.listener?.onChatSelected()
            }
        }
    }

    private fun handleNegativeClick(dialog: co.fentetia.legacy.util.PaymentResultDialog, di: DialogInterface, i: Int) {
        dialog.listener?.onNegativeButtonClicked()
    }

    // newInstance constructor for creating fragment with arguments
    companion object Factory {
        const val CONTENT_ARRAY = "content_array"

        fun newInstance(contentArray: Array<String>): PaymentResultDialog {
            val dialogFragment = PaymentResultDialog()
            val args = Bundle()
            args.putStringArray(CONTENT_ARRAY, contentArray)
            dialogFragment.arguments = args
            return dialogFragment
        }

        const val CHAT = "chat"
        const val HOME = "home"
    }

    /**
     * commitAllowingStateLoss lets the dialog be shown after the host has saved its state without
     * throwing, though the dialog may then be lost when that state is restored.
     */
    public override fun show(manager: FragmentManager, tag: String?) {
        manager
            .beginTransaction()
            .add(this, tag)
            .commitAllowingStateLoss()
    }
}
