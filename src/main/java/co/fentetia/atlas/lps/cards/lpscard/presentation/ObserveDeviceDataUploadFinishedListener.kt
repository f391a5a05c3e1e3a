/*
 * Runs when a device data read finishes and then turns off the card's loading state; the event's
 * contents are not read.
 */
package co.fentetia.atlas.lps.cards.lpscard.presentation

import co.fentetia.atlas.synchronization.ReadDeviceDataFinishedEvent
import co.fentetia.common.utilities.logger.Logger

class ObserveDeviceDataUploadFinishedListener(
    private val viewModel: LpsCardViewModelImpl,
) : (ReadDeviceDataFinishedEvent) -> Unit {
    override fun invoke(it: ReadDeviceDataFinishedEvent) {
        Logger.debug(viewModel, "Refreshing LPS home card <---")
        viewModel.setLoading(false)
    }
}
