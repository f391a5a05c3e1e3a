/*
 * Supplies the activity-scoped KycPartnerLinkingNavigationHandler binding with no body, since that
 * interface declares no members to implement.
 */
package co.fentetia.atlas.talakyc.kycnavigator

import co.fentetia.atlas.talakyc.presentation.navigation.KycPartnerLinkingNavigationHandler
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class NoKycPartnerLinkingNavigationHandler @Inject constructor() :
  KycPartnerLinkingNavigationHandler
