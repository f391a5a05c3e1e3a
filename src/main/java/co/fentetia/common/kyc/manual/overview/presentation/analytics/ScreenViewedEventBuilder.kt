/*
 * Declares three status properties for the screen-viewed event, one each for ID type, ID photos
 * and selfie, each allowing Complete, Incomplete or Retry required.
 */
package co.fentetia.common.kyc.manual.overview.presentation.analytics

import co.fentetia.analytics.dsl.EventBuilder

internal object ScreenViewedEventBuilder : (EventBuilder) -> Unit {
    override fun invoke(builder: EventBuilder) {
        builder.property("id_type_status", values = listOf("Complete", "Incomplete", "Retry required"))
        builder.property("id_photos_status", values = listOf("Complete", "Incomplete", "Retry required"))
        builder.property("selfie_status", values = listOf("Complete", "Incomplete", "Retry required"))
    }
}
