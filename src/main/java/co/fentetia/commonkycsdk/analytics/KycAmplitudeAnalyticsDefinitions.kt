package co.fentetia.commonkycsdk.analytics

import co.fentetia.analytics.amplitude.definitions.AmplitudeEventDefinition
import co.fentetia.analytics.amplitude.definitions.build
import co.fentetia.analytics.amplitude.models.AmplitudeEvents
import co.fentetia.analytics.amplitude.models.AmplitudeProcessingType
import co.fentetia.analytics.amplitude.models.AmplitudeScreenId
import co.fentetia.kyc.domain.KycBorrowerCategory

private const val BORROWER_TYPE = "borrower_type"
private const val TYPE = "type"

/** The value of the borrower_type property that BaseKycAmplitudeAnalytics sends for [category]. */
internal fun borrowerCategoryValue(category: KycBorrowerCategory): String = when (category) {
    KycBorrowerCategory.FTB -> KycAmplitudeAnalytics.BorrowerType.FTB.value
    KycBorrowerCategory.RB -> KycAmplitudeAnalytics.BorrowerType.RB.value
}

/** The events and properties that BaseKycAmplitudeAnalytics logs on [screenId]. */
internal fun kycAmplitudeAnalyticsDefinitions(screenId: AmplitudeScreenId): Map<String, AmplitudeEventDefinition> =
    build(screenId) {
        val borrowerTypes = KycAmplitudeAnalytics.BorrowerType.entries.map { it.value }
        screenViewed {
            addProperty(BORROWER_TYPE, borrowerTypes)
            addProperty(AmplitudeEvents.View.Property.Section.name, KycAmplitudeAnalytics.Section.entries.map { it.value })
            addProperty(AmplitudeEvents.Common.Property.SdkProvider.name)
        }
        click { addProperty(BORROWER_TYPE, borrowerTypes) }
        AmplitudeProcessingType.VALIDATION.let { validation ->
            passed({ addProperty(AmplitudeEvents.Common.Property.SdkProvider.name); addProperty(BORROWER_TYPE, borrowerTypes) }, validation)
            failure({ addProperty(AmplitudeEvents.Common.Property.SdkProvider.name); addProperty(BORROWER_TYPE, borrowerTypes) }, validation)
        }
        AmplitudeProcessingType.REQUEST.let { request ->
            passed({ addProperty(TYPE, listOf("skip_verification")); addProperty(BORROWER_TYPE, borrowerTypes) }, request)
            failure({ addProperty(TYPE, listOf("skip_verification")); addProperty(BORROWER_TYPE, borrowerTypes) }, request)
        }
    }
