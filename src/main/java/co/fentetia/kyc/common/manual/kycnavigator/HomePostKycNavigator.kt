/*
 * Sends the user from the manual KYC flow to the home screen: launchPostKycScreen starts
 * HomeActivity from the injected activity. Its flags clear any activities above an existing home
 * instance and suppress the transition animation. Anvil binds it as PostManualKycNavigator in the
 * activity scope.
 */
package co.fentetia.kyc.common.manual.kycnavigator

import android.app.Activity
import android.content.Intent
import co.fentetia.atlas.home.HomeActivity
import co.fentetia.atlas.kyc.core.manual.PostManualKycNavigator
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class)
class HomePostKycNavigator @Inject constructor(
    private val activity: Activity
) : PostManualKycNavigator {

    override fun launchPostKycScreen() {
        activity.run {
            val intent = Intent(this, HomeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        }
    }
}
