/*
 * Sends KYC Amplitude events by calling the AmplitudeAnalyticsV2 logging helpers and filling each
 * event through a property block. Every event carries a borrower type derived from the borrower
 * category held since construction. The other tags depend on the event: the partner name, the
 * section, or the skip-verification type. Failure events first pass the throwable through
 * errorMapper, which splits it into a reason and a message. Partner, category and mapper are fixed
 * per instance, and the methods can be called in any order.
 */
package co.fentetia.commonkycsdk.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalyticsV2
import co.fentetia.analytics.amplitude.mappers.AnalyticsErrorMapper
import co.fentetia.analytics.amplitude.models.AmplitudeEvents
import co.fentetia.analytics.amplitude.models.AmplitudeProcessingType
import co.fentetia.analytics.amplitude.models.AmplitudeScreenId
import co.fentetia.kyc.domain.KycBorrowerCategory
import co.fentetia.thirdpartykyc.config.domain.KycPartner

abstract class BaseKycAmplitudeAnalytics(
    screenId: AmplitudeScreenId,
    private val errorMapper: AnalyticsErrorMapper,
    private val partner: KycPartner,
    private val borrowerCategory: KycBorrowerCategory,
) : AmplitudeAnalyticsV2(
        screenId = screenId,
        definitionsBuilderBlock = ::kycAmplitudeAnalyticsDefinitions,
    ),
    KycAmplitudeAnalytics,
    KycExternalAmplitudeAnalytics {

    // EVENTS
    override fun logScreenViewed(section: KycAmplitudeAnalytics.Section) {
        // The screen-view event is the only one that carries the section, and it adds the borrower
        // type and partner name next to it; putProperty takes the value first and the key second.
        logScreenViewedEvent {
            putProperty(borrowerCategoryValue(borrowerCategory), BORROWER_TYPE_PROPERTY)
            putProperty(section.value, AmplitudeEvents.View.Property.Section.name)
            putProperty(partner.partnerName, AmplitudeEvents.Common.Property.SdkProvider.name)
        }
    }

    override fun logCtaClicked(cta: AmplitudeEvents.Click.Value) {
        // The CTA's value becomes the click event's identifier, and only the borrower type is
        // attached, with no partner name.
        logClickEvent(cta.value) {
            putProperty(borrowerCategoryValue(borrowerCategory), BORROWER_TYPE_PROPERTY)
        }
    }

    override fun logPassed() {
        // Normal verification outcomes use VALIDATION processing and are tagged with the partner
        // name and the borrower type.
        logPassedEvent(
            processingType = AmplitudeProcessingType.VALIDATION,
            block = {
                putProperty(partner.partnerName, AmplitudeEvents.Common.Property.SdkProvider.name)
                putProperty(borrowerCategoryValue(borrowerCategory), BORROWER_TYPE_PROPERTY)
            },
        )
    }

    override fun logFailed(reason: Throwable) {
        // Destructuring shadows the Throwable parameter, so errorReason receives the mapped
        // reason, not the throwable itself.
        errorMapper.fromThrowable(reason).let { (reason, message) ->
            logFailedEvent(
                errorReason = reason,
                errorMessage = message,
                processingType = AmplitudeProcessingType.VALIDATION,
                block = {
                    putProperty(partner.partnerName, AmplitudeEvents.Common.Property.SdkProvider.name)
                    putProperty(borrowerCategoryValue(borrowerCategory), BORROWER_TYPE_PROPERTY)
                },
            )
        }
    }

    override fun logSkipVerificationPassed() {
        // Skip outcomes use REQUEST processing and send type=skip_verification in place of the
        // partner name.
        logPassedEvent(
            processingType = AmplitudeProcessingType.REQUEST,
            block = {
                putProperty(SKIP_VERIFICATION_VALUE, TYPE_PROPERTY)
                putProperty(borrowerCategoryValue(borrowerCategory), BORROWER_TYPE_PROPERTY)
            },
        )
    }

    override fun logSkipVerificationFailed(reason: Throwable) {
        // run makes the mapped result the receiver, so name and message are read from it; this is
        // the same mapping logFailed destructures.
        errorMapper.fromThrowable(reason).run {
            logFailedEvent(
                errorReason = name,
                errorMessage = message,
                processingType = AmplitudeProcessingType.REQUEST,
                block = {
                    putProperty(SKIP_VERIFICATION_VALUE, TYPE_PROPERTY)
                    putProperty(borrowerCategoryValue(borrowerCategory), BORROWER_TYPE_PROPERTY)
                },
            )
        }
    }

    /**
     * These are the literal keys and values sent with events.
     */
    private companion object {
        private const val SKIP_VERIFICATION_VALUE = "skip_verification"
        private const val BORROWER_TYPE_PROPERTY = "borrower_type"
        private const val TYPE_PROPERTY = "type"
    }
}
