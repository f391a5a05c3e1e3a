/*
 * Closes the rationale screen with RESULT_CANCELED, telling the activity that launched it that the
 * rationale was declined.
 */
package co.fentetia.common.kyc.manual.permissions.rationale

import android.app.Activity

internal class RationaleDismissAction(private val rationaleActivity: KycPermissionRationaleActivity) : () -> Unit {
    override fun invoke() {
        rationaleActivity.setResult(Activity.RESULT_CANCELED)
        rationaleActivity.finish()
    }
}
