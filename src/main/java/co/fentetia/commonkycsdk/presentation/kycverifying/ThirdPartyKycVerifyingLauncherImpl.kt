/*
 * Uses Anvil to bind, in the activity scope, a launcher implementation whose only state is the
 * injected Activity.
 */
package co.fentetia.commonkycsdk.presentation.kycverifying

import android.app.Activity
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class ThirdPartyKycVerifyingLauncherImpl @Inject constructor(
    val activity: Activity
) : ThirdPartyKycVerifyingLauncher
