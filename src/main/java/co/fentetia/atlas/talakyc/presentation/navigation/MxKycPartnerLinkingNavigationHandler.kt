/*
 * Anvil binds this class, which has no constructor arguments or body, as the activity-scoped
 * KycPartnerLinkingNavigationHandler.
 */
package co.fentetia.atlas.talakyc.presentation.navigation

import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class)
class MxKycPartnerLinkingNavigationHandler : KycPartnerLinkingNavigationHandler
