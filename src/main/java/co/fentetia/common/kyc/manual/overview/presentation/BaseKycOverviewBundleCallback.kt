/*
 * Forwards a Bundle to the activity's presenter as the permission-rationale-dialog-closed event.
 */
package co.fentetia.common.kyc.manual.overview.presentation

import android.os.Bundle

internal object BaseKycOverviewBundleCallback {
    operator fun invoke(receiver: BaseKycOverviewActivity, it: Bundle) = receiver.run {
      presenter.onPermissionRequestRationaleDialogClosed(it)
    }
}
