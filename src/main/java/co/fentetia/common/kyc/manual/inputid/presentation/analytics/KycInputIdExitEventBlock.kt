/*
 * Declares the properties of the ID-number analytics event: an Exit property given confirmExit,
 * and a Number of navigations property whose values come from k(1, Int.MAX_VALUE, 1).
 */
package co.fentetia.common.kyc.manual.inputid.presentation.analytics

import co.fentetia.analytics.dsl.EventBuilder

import kotlin.math.a
import kotlin.ranges.k

internal object KycInputIdExitEventBlock : Function1<EventBuilder, Unit> {
    override fun invoke(event: EventBuilder) {
        event.property("Exit", exits = a.R(confirmExit))
        event.property("Number of navigations", values = a.R(k(1, Int.MAX_VALUE, 1)))
    }
}
