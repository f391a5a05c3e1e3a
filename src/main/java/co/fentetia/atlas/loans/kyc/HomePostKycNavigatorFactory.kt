/*
 * Makes a new HomePostKycNavigator for the given activity on each call, as the
 * PostManualKycNavigator factory.
 */
package co.fentetia.atlas.loans.kyc

import android.app.Activity
import co.fentetia.atlas.kyc.core.manual.PostManualKycNavigator
import javax.inject.Inject

class HomePostKycNavigatorFactory @Inject constructor() : PostManualKycNavigator.Factory {
    override fun create(activity: Activity): PostManualKycNavigator =
        HomePostKycNavigator(activity)
}
