/*
 * Implements PostManualKycNavigator.Factory by wrapping the given activity in a new
 * HomePostKycNavigator on every create call.
 */
package co.fentetia.kyc.common.manual.kycnavigator

import android.app.Activity
import co.fentetia.atlas.kyc.core.manual.PostManualKycNavigator
import javax.inject.Inject

class HomePostKycNavigatorFactory @Inject constructor() : PostManualKycNavigator.Factory {
    override fun create(activity: Activity): PostManualKycNavigator =
            HomePostKycNavigator(activity)
}
