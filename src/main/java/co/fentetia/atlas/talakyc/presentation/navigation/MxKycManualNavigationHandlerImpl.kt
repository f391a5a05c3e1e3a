/*
 * Anvil binds this class as the KycManualNavigationHandler in the activity scope; it keeps the
 * activity and a HomePostKycNavigatorFactory and declares no body.
 */
package co.fentetia.atlas.talakyc.presentation.navigation

import android.app.Activity

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.kyc.common.manual.kycnavigator.HomePostKycNavigatorFactory

import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class)
class MxKycManualNavigationHandlerImpl(
    private val activity: Activity,
    private val homePostKycNavigatorFactory: HomePostKycNavigatorFactory,
) : KycManualNavigationHandler
