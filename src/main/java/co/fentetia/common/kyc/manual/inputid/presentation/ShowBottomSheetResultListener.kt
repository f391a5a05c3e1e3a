/*
 * Handles the confirm dialog's result: a true KEY_KYC_HAS_CONFIRMED triggers the presenter's
 * onConfirmClicked.
 */
package co.fentetia.common.kyc.manual.inputid.presentation

import android.os.Bundle

internal class ShowBottomSheetResultListener(private val activity: KycInputIdActivity) : (Bundle?) -> Unit {

    override fun invoke(result: Bundle?) {
        // A null Bundle or a missing key counts as not confirmed.
        val hasConfirmed = result?.getBoolean(KYCConfirmInputIdDialog.KEY_KYC_HAS_CONFIRMED) ?: false
        if (hasConfirmed) {
            activity.presenter.onConfirmClicked()
        }

        // Steps progress back on every result, confirmed or not.
        activity.binding.kycProgress.stepBack()
    }
}
