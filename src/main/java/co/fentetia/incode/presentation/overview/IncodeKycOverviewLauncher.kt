package co.fentetia.incode.presentation.overview

import android.app.Activity
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.thirdpartykyc.ThirdPartyKycOverviewLauncher
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Bound as ThirdPartyKycOverviewLauncher in ActivityScope; keeps the Activity it was given.
 */
@ContributesBinding(ActivityScope::class)
class IncodeKycOverviewLauncher @Inject constructor(
    val activity: Activity,
) : ThirdPartyKycOverviewLauncher {

}
