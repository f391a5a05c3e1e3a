/*
 * Adds a single "uri" property to an event builder, for the "deeplink_clicked" event.
 */
package com.fentetia.deeplinking.analytics

import co.fentetia.analytics.dsl.EventBuilder

internal object DeeplinkUriEventBlock: Function1<EventBuilder, Unit> {
    override fun invoke(eventBuilder: EventBuilder) {
        eventBuilder.addProperty("uri")
    }
}
