/*
 * Holds the three dependencies a referral mapper needs, the state mapper type, a string resolver
 * and the default screen mapper, as public read-only properties.
 */
package co.fentetia.atlas.referrals.dagger

import co.fentetia.atlas.referrals.presentation.config.ReferralUiStateMapperType
import co.fentetia.referrals.presentation.models.DefaultReferralScreenMapper
import co.fentetia.views.resourceresolver.StringResourceResolver

class AtlasReferralMapperFactory(
    val stateMapperType: ReferralUiStateMapperType,
    val stringResourceResolver: StringResourceResolver,
    val screenMapper: DefaultReferralScreenMapper
)
