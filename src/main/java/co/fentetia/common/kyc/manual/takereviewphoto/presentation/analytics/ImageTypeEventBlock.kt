/*
 * Stateless singleton (EventBuilder) -> Unit block declaring an image_type property with three
 * listed values, so one object serves every call.
 */
package co.fentetia.common.kyc.manual.takereviewphoto.presentation.analytics

import co.fentetia.analytics.dsl.EventBuilder

private object ImageTypeEventBlock : (EventBuilder) -> Unit {
    override fun invoke(event: EventBuilder) {
        event.property("image_type", values = listOf("ID front", "ID back", "Selfie"))
    }
}
