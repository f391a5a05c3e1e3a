package co.fentetia.waiver.offer.presentation

import co.fentetia.common.core.presentation.navigation.ErrorNavigator
import co.fentetia.common.payments.domain.PaymentFlowStarter
import co.fentetia.waiver.offer.presentation.analytics.WaiverOfferScreenAnalytics
import co.fentetia.waivers.interactor.WaiverOfferInteractor
import javax.inject.Inject

/** Creates the waiver offer's presenter for its fragment (written from WaiverOfferFragment's call). */
class WaiverOfferPresenterFactory @Inject constructor(
    private val waiverOfferInteractor: WaiverOfferInteractor,
    private val asterisksComposer: AsterisksComposer,
    private val analytics: WaiverOfferScreenAnalytics,
    private val paymentFlowStarter: PaymentFlowStarter,
) {
    fun create(view: WaiverOfferContract.View, errorNavigator: ErrorNavigator): WaiverOfferContract.Presenter =
        WaiverOfferPresenter(view, errorNavigator, waiverOfferInteractor, asterisksComposer, analytics, paymentFlowStarter)
}
