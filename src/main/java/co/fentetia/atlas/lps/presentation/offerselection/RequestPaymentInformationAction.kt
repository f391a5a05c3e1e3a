/*
 * Turns requestPaymentInformation into a no-argument callback that passes back the view model's
 * Job unchanged.
 */
package co.fentetia.atlas.lps.presentation.offerselection

import kotlinx.coroutines.Job

internal class RequestPaymentInformationAction(
    private val receiver: LpsOfferSelectionViewModelImpl,
) : () -> Job {
    override operator fun invoke(): Job = receiver.requestPaymentInformation()
}
