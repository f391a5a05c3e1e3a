/*
 * Provides the injectable KycAmplitudeAnalytics implementation. It adds no behaviour of its own
 * and forwards its four injected values to BaseKycAmplitudeAnalytics.
 */
package co.fentetia.commonkycsdk.analytics

import co.fentetia.analytics.amplitude.mappers.AnalyticsErrorMapper
import co.fentetia.analytics.amplitude.models.AmplitudeScreenId
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.kyc.domain.KycBorrowerCategory
import co.fentetia.thirdpartykyc.config.domain.KycPartner

import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Anvil contributes this binding to ActivityScope, so components of that scope that ask for
 * KycAmplitudeAnalytics get this class.
 */
@ContributesBinding(
    boundType = KycAmplitudeAnalytics::class,
    scope = ActivityScope::class,
)
class KycAmplitudeAnalyticsImpl @Inject constructor(
    screenId: AmplitudeScreenId,
    errorMapper: AnalyticsErrorMapper,
    partner: KycPartner,
    borrowerCategory: KycBorrowerCategory,
) : KycAmplitudeAnalytics, BaseKycAmplitudeAnalytics(
    screenId = screenId,
    errorMapper = errorMapper,
    partner = partner,
    borrowerCategory = borrowerCategory,
)
