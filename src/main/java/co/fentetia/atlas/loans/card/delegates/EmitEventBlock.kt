package co.fentetia.atlas.loans.card.delegates

import j30.b0_2

/**
 * Suspending block that sends its fixed event to the delegate's event channel when launched.
 */
internal class EmitEventBlock(
    private val impl: LoanCardDelegateImpl,
    private val event: LoanCardDelegate.Event,
) : suspend (b0_2) -> Unit {
    override suspend fun invoke(scope: b0_2) {
        impl.eventChannel.send(event)
    }
}
