package co.fentetia.atlas.loans.card.delegates

import kotlinx.coroutines.CoroutineScope

/**
 * Suspending block that sends its fixed event to the delegate's event channel when launched.
 */
internal class EmitEventBlock(
    private val impl: LoanCardDelegateImpl,
    private val event: LoanCardDelegate.Event,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        impl.eventChannel.send(event)
    }
}
