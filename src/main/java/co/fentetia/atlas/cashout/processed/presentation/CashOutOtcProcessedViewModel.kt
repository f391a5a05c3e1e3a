/*
 * View model contract for the processed screen, taking screen events.
 */
package co.fentetia.atlas.cashout.processed.presentation

import androidx.lifecycle.ViewModel

abstract class CashOutOtcProcessedViewModel : ViewModel() {
    abstract fun handleEvent(event: CashOutOtcProcessedEvent)
}
