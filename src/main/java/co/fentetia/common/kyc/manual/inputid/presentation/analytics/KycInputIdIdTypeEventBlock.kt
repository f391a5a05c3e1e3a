/*
 * Declares the single id_type property of the kyc_id_confirmed event, passing only its name.
 */
package co.fentetia.common.kyc.manual.inputid.presentation.analytics

import co.fentetia.analytics.dsl.EventBuilder

internal object KycInputIdIdTypeEventBlock : Function1<EventBuilder, Unit> {
    override fun invoke(event: EventBuilder) {
        event.property("id_type")
    }
}
