package co.fentetia.wallet.benefits.presentation.mvp

import androidx.lifecycle.MutableLiveData
import co.fentetia.base.events.NavigationEvent
import co.fentetia.navigation.presentation.WebViewNavigator
import co.fentetia.wallet.benefits.domain.model.CreditBenefits
import co.fentetia.wallet.benefits.presentation.model.CreditBenefitAdditionalInfoItem
import co.fentetia.walletcore.benefits.presentation.resources.CreditBenefitsResourcesFactory
import javax.inject.Inject

/**
 * The path to approval's details (in no file of the first commit; written from the screen's calls): the current
 * offer's details title and description with its goal icon, its additional notes when the offer shows them, and the
 * terms of its offer type; the terms' link opens in the web view.
 */
class WalletPathToApprovalDetailsViewModelImpl @Inject constructor(
    private val resourcesFactory: CreditBenefitsResourcesFactory,
    private val webViewNavigator: WebViewNavigator,
) : WalletPathToApprovalDetailsViewModel() {

    override val navigateBackEvent = NavigationEvent<Unit>()

    override val details = MutableLiveData<Details>()

    override fun updateBenefits(creditBenefits: CreditBenefits) {
        val offer = creditBenefits.currentOffer
        val offerDetails = offer.details
        details.value = Details(
            title = offerDetails.title,
            subtitle = offerDetails.description,
            iconRes = resourcesFactory.goalIconRes(offerDetails.goalIcon, true),
            additionalInfo = if (offerDetails.showAdditionalInfo) {
                offerDetails.creditBenefitAdditionalInfo.map {
                    CreditBenefitAdditionalInfoItem(it.message, resourcesFactory.additionalInfoIconRes(it.pathToApprovalIcon))
                }
            } else {
                emptyList()
            },
            termsAndConditions = resourcesFactory.termsAndConditions(offer.type),
        )
    }

    override fun openLink(linkUrlString: String) {
        webViewNavigator.openUrl(linkUrlString)
    }

    override fun onNavigateBack() {
        navigateBackEvent.emit(Unit)
    }
}
