/*
 * Turns the CreditBenefits value passed to updateBenefits into LiveData for the screen: a title or
 * header, an offer list or threshold ladder, qualification items, the goal icon and terms
 * resources. updateBenefits takes one of two paths, chosen by whether the current offer has
 * qualification instructions. The qualification path also fetches the wallet account on the io
 * scheduler and stores its standardized account id. On failure it republishes the qualification
 * items without cash-in buttons. retry reads the stored id to open add funds, so it acts only
 * after that fetch has succeeded.
 */
package co.fentetia.wallet.benefits.presentation.mvp

import androidx.lifecycle.MutableLiveData

import co.fentetia.base.events.NavigationEvent
import co.fentetia.common.presentation.rx.withLoading
import co.fentetia.navigation.presentation.WebViewNavigator
import co.fentetia.wallet.account.domain.WalletAccountRepository
import co.fentetia.wallet.addfunds.presentation.navigation.AddFundsNavigator
import co.fentetia.walletcore.benefits.presentation.resources.CreditBenefitsResourcesFactory
import co.fentetia.walletfeature.benefits.presentation.resources.ThresholdResourcesFactory
import co.fentetia.wallet.account.domain.model.ActiveAccount
import co.fentetia.wallet.benefits.domain.model.CreditBenefitOffer
import co.fentetia.wallet.benefits.domain.model.CreditBenefits
import co.fentetia.wallet.benefits.domain.model.QualificationInstruction
import co.fentetia.wallet.benefits.domain.model.QualificationState
import co.fentetia.wallet.benefits.presentation.model.CreditBenefitOfferItem
import co.fentetia.wallet.benefits.presentation.model.CreditBenefitsTermsAndConditionsResources
import co.fentetia.wallet.benefits.presentation.model.QualificationItem
import co.fentetia.wallet.common.CommonFailureRxObserver

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class WalletCreditBenefitsDetailsViewModelImpl @Inject constructor(
    private val addFundsNavigator: AddFundsNavigator,
    private val commonFailureRxObserver: CommonFailureRxObserver,
    private val resourcesFactory: CreditBenefitsResourcesFactory,
    private val thresholdResourcesFactory: ThresholdResourcesFactory,
    private val walletAccountRepository: WalletAccountRepository,
    private val webViewNavigator: WebViewNavigator
) : WalletCreditBenefitsDetailsViewModel() {
    override val navigateBackEvent = NavigationEvent<Unit>()

    override val loading = MutableLiveData<Boolean>()

    override val title = MutableLiveData<Pair<String, String>>()

    override val goalIconRes = MutableLiveData<Int>()

    private val offers = MutableLiveData<List<CreditBenefitOfferItem>>()
    override val offerItems
        get() = offers

    override val termsAndConditions = MutableLiveData<CreditBenefitsTermsAndConditionsResources>()

    private val cashInNavigation = NavigationEvent<Unit>()
    override val cashInNavigationEvent
        get() = cashInNavigation

    private val mutableQualifications = MutableLiveData<List<QualificationItem>>()
    override val qualifications
        get() = mutableQualifications

    private val mutableThresholdLadderOffers =
        MutableLiveData<WalletCreditBenefitsDetailsViewModel.RepaidThresholdLadderData>()
    override val thresholdLadder
        get() = mutableThresholdLadderOffers

    private val closeNavigation = NavigationEvent<Unit>()
    override val closeEvents: NavigationEvent<Unit>
        get() = closeNavigation

    /**
     * Backs isLoading, but it is set from the current offer's qualification state in
     * applyCurrentOfferWithQualification, while the account request drives the separate loading
     * value.
     */
    private val mutableShowQualificationPrompt = MutableLiveData<Boolean>()
    override val isLoading
        get() = mutableShowQualificationPrompt

    private val mutableHeaderTitle = MutableLiveData<String>()
    override val headerTitle
        get() = mutableHeaderTitle


    /**
     * Assigned only when the account fetch returns an ActiveAccount; retry checks isInitialized
     * before reading it.
     */
    private lateinit var standardizedAccountId: String

    /**
     * The offers go into the factory through prepare first, and the three step resources are read
     * from it afterwards, in step order, into one ladder value together with the same offer list.
     */
    private fun publishOffers(offers: List<CreditBenefitOffer>) {
        thresholdResourcesFactory.prepare(offers)
        mutableThresholdLadderOffers.value = WalletCreditBenefitsDetailsViewModel.RepaidThresholdLadderData(
            offers,
            thresholdResourcesFactory.firstStepResources(),
            thresholdResourcesFactory.secondStepResources(),
            thresholdResourcesFactory.thirdStepResources()
        )
    }

    private fun publishOfferItems(creditBenefits: CreditBenefits) {
        // Maps every offer in allOffers in order; the icon depends on both goalIcon and isActive,
        // so the same goal can show a different icon when the offer is inactive. An empty list
        // publishes an empty item list.
        offers.value = creditBenefits.allOffers.map {
            CreditBenefitOfferItem(
                title = it.subText,
                description = it.description,
                iconResId = resourcesFactory.goalIconRes(it.goalIcon, it.isActive),
                isActive = it.isActive
            )
        }
    }

    /**
     * Used when the current offer has no qualification instructions: it sets the title pair and
     * the plain offer list, and leaves the header, qualifications and ladder values unchanged.
     */
    private fun applyCurrentOfferWithoutQualification(creditBenefits: CreditBenefits) {
        creditBenefits.currentOffer.details.let {
            title.value = Pair(it.title, it.description)
        }

        publishOfferItems(creditBenefits)
    }

    private fun applyCurrentOfferWithQualification(creditBenefits: CreditBenefits) {
        mutableHeaderTitle.value = creditBenefits.currentOffer.details.title

        // NOT_STARTED and IN_PROGRESS show the prompt, and COMPLETE hides it and emits the close
        // event. Any other state leaves the prompt value as it was.
        when (creditBenefits.currentOffer.qualificationState) {
            QualificationState.IN_PROGRESS,
            QualificationState.NOT_STARTED -> {
                mutableShowQualificationPrompt.value = true
            }
            QualificationState.COMPLETE -> {
                mutableShowQualificationPrompt.value = false
                closeNavigation.emit(Unit)
            }
            else -> { /* do nothing */
            }
        }

        val qualificationInstructions = creditBenefits.currentOffer.qualificationInstructions

        publishQualificationItems(qualificationInstructions)

        // Only a list of exactly three offers fills the ladder. With two offers, or none, the
        // ladder is not updated and the cash-in navigation event is emitted instead.
        if (creditBenefits.allOffers.size == 3) {
            publishOffers(creditBenefits.allOffers)
        } else {
            cashInNavigation.emit(Unit)
        }

        // Started after the items are published with their cash-in buttons, so a failed fetch can
        // replace them with button-free items.
        fetchStandardizedAccountId(qualificationInstructions)
    }

    /**
     * An item gets a cash-in button only when both flags are true. For example, an instruction
     * with hasCashInButton true, published with showCashInButton false, shows no button.
     */
    private fun publishQualificationItems(
        instructions: List<QualificationInstruction>,
        showCashInButton: Boolean = true
    ) {
        mutableQualifications.value = instructions.map {
            QualificationItem(
                title = it.title,
                description = it.description,
                iconResId = resourcesFactory.instructionIconRes(it.instructionIcon),
                hasCashInButton = it.hasCashInButton && showCashInButton
            )
        }
    }

    private fun fetchStandardizedAccountId(instructions: List<QualificationInstruction>) {
        walletAccountRepository.getWalletAccount()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .withLoading(loading)
            .subscribe(commonFailureRxObserver({
                when (val accountData = it.value) {
                    is ActiveAccount -> standardizedAccountId =
                        accountData.standardizedAccountId
                    else -> throw IllegalStateException("User with Credit Benefits must have an active account")
                }
            }, {
                // Failure handler: republishes the same instructions with cash-in buttons switched
                // off, since retry could not navigate without an account id.
                publishQualificationItems(instructions, false)
            }))
            .trackDisposable()
    }

    /**
     * The icon and terms are set on both paths. The goal icon is always requested in its active
     * form, whatever the offer's isActive value, and the terms resources depend only on the
     * current offer's type.
     */
    override fun updateBenefits(creditBenefits: CreditBenefits) {
        if (creditBenefits.currentOffer.qualificationInstructions.isEmpty()) {
            applyCurrentOfferWithoutQualification(creditBenefits)
        } else {
            applyCurrentOfferWithQualification(creditBenefits)
        }

        goalIconRes.value =
            resourcesFactory.goalIconRes(creditBenefits.currentOffer.details.goalIcon, true)

        termsAndConditions.value = resourcesFactory.termsAndConditions(creditBenefits.currentOffer.type)
    }

    override fun openLink(linkUrlString: String) {
        webViewNavigator.openUrl(linkUrlString)
    }

    /**
     * Does nothing until a successful account fetch has set standardizedAccountId.
     */
    override fun retry() {
        if (::standardizedAccountId.isInitialized) {
            addFundsNavigator.navigateToAddFunds(standardizedAccountId)
        }
    }

    /**
     * Emits an event rather than finishing directly, leaving the screen to react to
     * navigateBackEvent.
     */
    override fun onNavigateBack() {
        navigateBackEvent.emit(Unit)
    }
}
