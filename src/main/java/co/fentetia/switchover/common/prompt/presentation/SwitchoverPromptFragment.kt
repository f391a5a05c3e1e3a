/*
 * Shows a non-cancelable alert dialog with the upgrade message and a single OK button. Its
 * arguments carry sign-in credentials and optional referral info, which go to a presenter built by
 * the injected factory. On dismissal the fragment tells that presenter whether it was still
 * resumed. Build the arguments with createArguments.
 */
package co.fentetia.switchover.common.prompt.presentation

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import co.fentetia.switchover.common.R
import co.fentetia.switchover.common.domain.models.ReferralLinkInfo
import co.fentetia.switchover.common.domain.models.SignInCredentials
import theme.ThemeAttrs
import theme.ThemeStyles
import dimens.DimenUtil
import javax.inject.Inject

class SwitchoverPromptFragment @Inject constructor(
    presenterFactory: SwitchoverPromptPresenterFactory
) : DialogFragment(), SwitchoverPromptContract.View {

    /**
     * Built on first access, which in this class happens only in onDismiss. Credentials are
     * required: a missing entry throws IllegalStateException, and a value that is not
     * SignInCredentials throws IllegalArgumentException. Referral info is null when absent.
     */
    private val presenter: SwitchoverPromptContract.Presenter<SwitchoverPromptContract.View> by lazy {
        presenterFactory(
            this,
            arguments?.get(ARGUMENT_SIGN_IN_CREDENTIALS)
                ?.let {
                    it as? SignInCredentials
                        ?: throw IllegalArgumentException(
                            "Wrong type of argument: $ARGUMENT_SIGN_IN_CREDENTIALS. " +
                                    "Check newInstance() is used to create an instance."
                        )
                }
                ?: throw IllegalStateException(
                    "Required argument is missing: $ARGUMENT_SIGN_IN_CREDENTIALS. " +
                            "Check newInstance() is used to create an instance."
                ),
            arguments?.getSerializable(ARGUMENT_REFERRAL_LINK_INFO) as ReferralLinkInfo?
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val dialogTheme = DimenUtil.resolveAttr(
            context,
            ThemeAttrs.dialogTheme,
            ThemeStyles.alertDialogTheme
        )

        // Set on both the fragment and the builder so that back presses and outside touches cannot
        // close the dialog, leaving OK as the only way to dismiss it.
        isCancelable = false
        return AlertDialog.Builder(context, dialogTheme)
            .setMessage(R.string.switchover_app_will_be_upgraded)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                dismiss()
            }
            .setCancelable(false)
            .create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // isResumed is true when OK is tapped on a showing dialog but false when the dismissal
        // comes from the host being torn down, so the presenter posts its event only for the tap.
        presenter.onDialogDismissed(isResumed)
    }

    companion object {
        @VisibleForTesting
        const val ARGUMENT_SIGN_IN_CREDENTIALS = "sign_in_credentials"
        const val ARGUMENT_REFERRAL_LINK_INFO = "referral_link_info"

        /**
         * Builds the bundle read by the presenter's lazy block; the referral entry is stored even
         * when it is null.
         */
        fun createArguments(
            signInCredentials: SignInCredentials,
            referralLinkInfo: ReferralLinkInfo?
        ) = bundleOf(
            ARGUMENT_SIGN_IN_CREDENTIALS to signInCredentials,
            ARGUMENT_REFERRAL_LINK_INFO to referralLinkInfo
        )
    }
}
