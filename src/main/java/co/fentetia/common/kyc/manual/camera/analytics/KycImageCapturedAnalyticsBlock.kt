/*
 * Describes the analytics schema for the image-captured event. Invoking this object with an
 * AnalyticsDataBuilder adds one event, kyc_image_captured, whose single image_type property lists
 * three possible values.
 */
package co.fentetia.common.kyc.manual.camera.analytics

import co.fentetia.analytics.dsl.AnalyticsDataBuilder

/**
 * KYC images captured data
 */
internal object KycImageCapturedAnalyticsBlock : (AnalyticsDataBuilder) -> (Unit) {
    override fun invoke(builder: AnalyticsDataBuilder) {
        builder
            .event("kyc_image_captured") {
                property(
                    "image_type",
                    possibleValues = listOf(
                        "ID front",
                        "ID back",
                        "Selfie"
                    )
                )
            }

    }
}
