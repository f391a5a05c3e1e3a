/*
 * Starts the shared third-party KYC overview screen for an Incode session. Anvil binds the
 * launcher as the ThirdPartyKycOverviewLauncher in the activity scope. The injected Activity
 * serves both as the Intent's context and as the caller of startActivity. launch copies three
 * session fields into a model, wraps it in overview params and sends it as an Intent extra.
 */
package co.fentetia.incode.presentation.overview

import android.app.Activity
import android.content.Intent
import co.fentetia.commonkycsdk.presentation.overview.ThirdPartyKycOverviewActivity
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.incode.IncodeData
import co.fentetia.kyc.domain.IncodeInfoModel
import co.fentetia.thirdpartykyc.ThirdPartyKycOverviewLauncher
import co.fentetia.thirdpartykyc.ThirdPartyKycOverviewParams
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class IncodeKycOverviewLauncher @Inject constructor(
    val activity: Activity,
) : ThirdPartyKycOverviewLauncher {

    /** Opens the partner's KYC overview for the partner session in [incodeData] (under "PARAMS", as the overview reads it). */
    fun launch(incodeData: IncodeData) {
        // Arguments are positional and must follow IncodeInfoModel's parameter order: token,
        // completion URL, then partner URL.
        val info = IncodeInfoModel(incodeData.externalToken, incodeData.completionUrl, incodeData.externalPartnerUrl)
        // An explicit Intent to ThirdPartyKycOverviewActivity; putExtra accepts the params object
        // only because it is Parcelable or Serializable.
        activity.startActivity(
            Intent(activity, ThirdPartyKycOverviewActivity::class.java).putExtra("PARAMS", ThirdPartyKycOverviewParams(info)),
        )
    }
}
