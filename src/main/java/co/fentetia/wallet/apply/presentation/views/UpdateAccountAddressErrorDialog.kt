/*
 * Shows an alert for a failed account-address update, themed from the host's theme attribute,
 * whose single button sends the host activity home. onAttach requires a ProgressIndicatorView host
 * and throws IllegalArgumentException otherwise. Unlike the other dialogs here, it leaves
 * isCancelable at its default. A back press or an outside tap therefore dismisses it without
 * calling goHome.
 */
package co.fentetia.wallet.apply.presentation.views

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import co.fentetia.common.core.presentation.dialogs.SafelyDisplayedDialogFragment
import co.fentetia.style.presentation.theme.ThemeAttributes
import co.fentetia.walletmodule.AttrResources
import co.fentetia.walletmodule.StringResources
import co.fentetia.walletmodule.StyleResources

class UpdateAccountAddressErrorDialog : SafelyDisplayedDialogFragment() {

    private lateinit var homeListener: ProgressIndicatorView

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ProgressIndicatorView) {
            homeListener = context
        } else {
            throw IllegalArgumentException("Activity must implement GoHomeListener interface")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Dialog theme from the theme attribute, falling back to the default style
        val color = ThemeAttributes.resolveResourceId(
            requireContext(),
            AttrResources.dialogTheme,
            StyleResources.defaultDialogTheme
        )

        // The value held in color is a style resource id, not a color, and it is passed as the
        // builder's theme argument.
        return AlertDialog.Builder(requireContext(), color)
            .setTitle(StringResources.updateAccountAddressErrorTitle)
            .setMessage(StringResources.updateAccountAddressErrorMessage)
            .setNegativeButton(StringResources.updateAccountAddressErrorButton) { _, _ -> notifyHomeListener() }
            .create()
    }

    private fun notifyHomeListener() {
        // Checked because homeListener is lateinit; a click before onAttach would otherwise throw
        // UninitializedPropertyAccessException.
        if (::homeListener.isInitialized) {
            homeListener.goHome()
        }
    }

    companion object {
        val tag: String = UpdateAccountAddressErrorDialog::class.java.simpleName

        /**
         * Each call creates a fresh instance and adds it to the given manager under tag.
         */
        fun show(manager: FragmentManager) =
            UpdateAccountAddressErrorDialog().show(manager, tag)
    }
}
