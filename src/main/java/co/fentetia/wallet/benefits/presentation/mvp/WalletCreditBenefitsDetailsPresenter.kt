/*
 * Shows the details of a credit benefits offer and reacts to the screen's actions.
 * onCreditBenefitsLoaded picks a plain layout when the current offer has no qualification
 * instructions, and a qualification layout otherwise; in both cases it then shows the goal icon
 * and the offer type. The qualification path also loads the wallet account to get the standardized
 * account id, which is kept in a lateinit field that onAddFundsClicked reads. Until that id is
 * set, add funds clicks do nothing, and if the load fails the instruction items are drawn again
 * with cash-in turned off. The other actions pass straight on to the web view navigator or close
 * the view.
 */
package co.fentetia.wallet.benefits.presentation.mvp

import co.fentetia.common.presentation.mvp.LifecycleStopAwareRxPresenter
import co.fentetia.core.presentation.rx.withProgressIndicator
import co.fentetia.navigation.presentation.WebViewNavigator
import co.fentetia.wallet.account.domain.WalletAccountRepository
import co.fentetia.wallet.account.domain.model.ActiveAccount
import co.fentetia.wallet.addfunds.presentation.navigation.AddFundsNavigator
import co.fentetia.wallet.benefits.domain.model.CreditBenefitOffer
import co.fentetia.wallet.benefits.domain.model.CreditBenefits
import co.fentetia.wallet.benefits.domain.model.QualificationInstruction
import co.fentetia.wallet.benefits.domain.model.QualificationState
import co.fentetia.wallet.benefits.presentation.model.CreditBenefitOfferItem
import co.fentetia.wallet.benefits.presentation.model.QualificationItem
import co.fentetia.wallet.benefits.presentation.resources.CreditBenefitResourcesFactory
import co.fentetia.wallet.benefits.presentation.resources.ThresholdResourcesFactory
import co.fentetia.wallet.common.CommonFailureRxObserver
import javax.inject.Inject

class WalletCreditBenefitsDetailsPresenter @Inject constructor(
        val view: CreditBenefitsDetailsView,
        private val addFundsNavigator: AddFundsNavigator,
        private val commonFailureRxObserver: CommonFailureRxObserver,
        private val resourcesFactory: CreditBenefitResourcesFactory,
        private val thresholdResourcesFactory: ThresholdResourcesFactory,
        private val walletAccountRepository: WalletAccountRepository,
        private val webViewNavigator: WebViewNavigator
) : LifecycleStopAwareRxPresenter<CreditBenefitsDetailsView>(view), CreditBenefitsDetailsActions {

    /**
     * Set only in the success callback of fetchStandardizedAccountId. The plain layout path never
     * sets it, so every read must first check isInitialized.
     */
    private lateinit var standardizedAccountId: String

    override fun onCreditBenefitsLoaded(creditBenefits: CreditBenefits) {
        // An empty instruction list picks the plain layout, and any instruction picks the
        // qualification layout. For example, an offer with two instructions goes through
        // showQualificationOffer, which also starts the account fetch.
        if (creditBenefits.currentOffer.qualificationInstructions.isEmpty()) {
            showOfferWithoutQualification(creditBenefits)
        } else {
            showQualificationOffer(creditBenefits)
        }
        // The current offer's goal icon is always asked for in its active form, unlike
        // showAllOffers, which uses each offer's own isActive flag.
        view.showGoalIcon(resourcesFactory.getGoalIconResId(creditBenefits.currentOffer.details.goalIcon, isActive = true))
        view.showOfferType(resourcesFactory.getOfferTypeResId(creditBenefits.currentOffer.type))
    }

    private fun showOfferWithoutQualification(creditBenefits: CreditBenefits) {
        view.showOfferDetails(
                title = creditBenefits.currentOffer.details.title,
                description = creditBenefits.currentOffer.details.description
        )
        showAllOffers(creditBenefits)
    }

    private fun showQualificationOffer(creditBenefits: CreditBenefits) {
        view.showQualificationTitle(title = creditBenefits.currentOffer.details.title)
        // The add funds button shows for NOT_STARTED and IN_PROGRESS. COMPLETE hides it and shows
        // the completed state.
        when (creditBenefits.currentOffer.qualificationState) {
            QualificationState.NOT_STARTED,
            QualificationState.IN_PROGRESS -> {
                view.setAddFundsButtonVisible(showAddFundsButton = true)
            }
            QualificationState.COMPLETE -> {
                view.setAddFundsButtonVisible(showAddFundsButton = false)
                view.showQualificationComplete()
            }
        }
        val qualificationInstructions = creditBenefits.currentOffer.qualificationInstructions
        // Items are first drawn with cash-in allowed. Only a failed account fetch draws them again
        // with it turned off.
        showQualificationItems(qualificationInstructions, cashInAllowed = true)
        // Thresholds appear only when there are exactly three offers, matching the factory's
        // first, second and third resource getters; with two or four offers the thresholds are
        // hidden.
        if (creditBenefits.allOffers.size == 3) {
            showCreditBenefitOffers(creditBenefits.allOffers)
        } else {
            view.hideOfferThresholds()
        }
        // The fetch starts after the items are drawn, so its failure callback can replace them.
        fetchStandardizedAccountId(qualificationInstructions)
    }

    private fun showQualificationItems(qualificationInstructions: List<QualificationInstruction>, cashInAllowed: Boolean) {
        view.setQualificationItems(qualificationInstructions.map {
            QualificationItem(
                    title = it.title,
                    description = it.description,
                    iconResId = resourcesFactory.getInstructionIconResId(icon = it.instructionIcon),
                    cashInAllowed = it.hasCashInButton && cashInAllowed
            )
        })
    }

    private fun showCreditBenefitOffers(offers: List<CreditBenefitOffer>) {
        // The offers are handed to the factory before its three resource getters are read.
        thresholdResourcesFactory.loadOffers(offers)
        view.showOfferThresholds(
                offers,
                thresholdResourcesFactory.firstOfferResources(),
                thresholdResourcesFactory.secondOfferResources(),
                thresholdResourcesFactory.thirdOfferResources()
        )
    }

    private fun showAllOffers(creditBenefits: CreditBenefits) {
        // subText becomes the short description and description becomes the verbose one. Each icon
        // follows that offer's isActive flag.
        view.setCreditBenefitOfferItems(creditBenefits.allOffers.map {
            CreditBenefitOfferItem(
                    description = it.subText,
                    verboseDescription = it.description,
                    iconResId = resourcesFactory.getGoalIconResId(
                            goalIcon = it.goalIcon,
                            isActive = it.isActive
                    ),
                    isActive = it.isActive
            )
        })
    }

    private fun fetchStandardizedAccountId(qualificationInstructions: List<QualificationInstruction>) {
        trackDisposable(
                walletAccountRepository.walletAccount.L(s.b.m0.a.c())
                        .B(s.b.e0.b.a.a())
                        .withProgressIndicator(view)
                        .H(
                                commonFailureRxObserver(
                                        {
                                            // Only an ActiveAccount gives an id. Any other account
                                            // value throws inside the success callback, so the id
                                            // stays unset and add funds stays inert.
                                            when (val account = it.value) {
                                                is ActiveAccount -> standardizedAccountId = account.standardizedAccountId
                                                else -> throw IllegalStateException("User with Credit Benefits must have an active account")
                                            }
                                        },
                                        {
                                            // Without an account id add funds cannot open, so the
                                            // cash-in buttons are removed from every item.
                                            showQualificationItems(qualificationInstructions, cashInAllowed = false)
                                        }
                                )
                        )
        )
    }

    override fun onAddFundsClicked() {
        // Guards the lateinit read; a click made before the account arrives, or after a failed
        // load, is ignored.
        if (::standardizedAccountId.isInitialized) {
            addFundsNavigator.openAddFunds(standardizedAccountId)
        }
    }

    override fun onNavigateBack() {
        view.finish()
    }

    override fun openLinkUrl(linkUrlString: String) {
        webViewNavigator.openUrl(linkUrlString)
    }
}
