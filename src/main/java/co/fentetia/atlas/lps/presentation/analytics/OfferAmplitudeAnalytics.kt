/*
 * Defines the Amplitude logging calls for the offer screen, with a default validation-failure
 * logger that goes through the implementation's error mapper, plus fixed property values to pass
 * as CTA or interaction keys.
 */
package co.fentetia.atlas.lps.presentation.analytics

import co.fentetia.analytics.amplitude.models.AmplitudeProcessingType
import co.fentetia.analytics.amplitude.models.AmplitudePropertyValue

interface OfferAmplitudeAnalytics {
    fun logCtaClicked(ctaKey: AmplitudePropertyValue, section: String?)

    fun logInteraction(interactionType: AmplitudePropertyValue, key: String, value: String?)

    fun logPopUpClicked(label: String?, section: String?, ctaKey: AmplitudePropertyValue, properties: Map<String, Any?>?)

    fun logScreenViewed(section: String?)

    fun logFailedValidation(throwable: Throwable, errorDetails: String) {
        // The cast assumes the receiver is an OfferAmplitudeAnalyticsImpl, so any other
        // implementer that calls this default gets a ClassCastException here.
        val impl = this as OfferAmplitudeAnalyticsImpl
        val errorInfo = impl.errorMapper.fromThrowable(throwable)
        // The mapped name becomes the error reason and the mapped message becomes the error
        // message, while errorDetails is passed as a lambda and tagged as validation processing.
        impl.logFailed(
            block = { errorDetails },
            errorReason = errorInfo.name,
            errorMessage = errorInfo.message,
            processingType = AmplitudeProcessingType.VALIDATION
        )
    }

    object Properties {
        data object CoverSheet : AmplitudePropertyValue {
            override val value: String = "cover_sheet"
        }

        data object EditDate : AmplitudePropertyValue {
            override val value: String = "edit_date"
        }

        data object FeesLink : AmplitudePropertyValue {
            override val value: String = "fees_link"
        }
    }
}
