/*
 * Closes the rationale screen with RESULT_OK, telling the activity that launched it that the
 * rationale was accepted.
 */
package co.fentetia.common.kyc.manual.permissions.rationale

import android.app.Activity

internal class RationaleConfirmAction(private val rationaleActivity: KycPermissionRationaleActivity) : () -> Unit {
    override fun invoke() {
        rationaleActivity.setResult(Activity.RESULT_OK)
        rationaleActivity.finish()
    }
}
