/*
 * Supplies the activity-scoped KycManualNavigationHandler binding as a class with no body, since
 * the interface declares no members.
 */
package co.fentetia.atlas.talakyc.kycnavigator

import co.fentetia.atlas.talakyc.presentation.navigation.KycManualNavigationHandler
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class NoKycManualNavigationHandler @Inject constructor() : KycManualNavigationHandler
