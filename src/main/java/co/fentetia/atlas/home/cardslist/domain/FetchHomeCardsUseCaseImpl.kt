/*
 * Builds the ordered list of cards for the home screen. execute loads the main product card and
 * the invite card concurrently on the injected dispatcher. If the main product is a loan whose
 * status is Error, it returns an empty list. Otherwise addHomeCardModels starts the banner,
 * waiver, contact-us, guaranteed-approval and top-up lookups concurrently and appends the results
 * in a fixed order, ending with two cards added on every non-error path. A failed main-product
 * fetch is reported through the caller's callback and becomes null; a failed invite fetch becomes
 * null silently.
 */
package co.fentetia.atlas.home.cardslist.domain

import co.fentetia.atlas.cards.guaranteedapproval.domain.ShouldShowGuaranteedApprovalCardUseCase
import co.fentetia.atlas.home.cardslist.presentation.model.BrazeBannerCardsModel
import co.fentetia.atlas.home.cardslist.presentation.model.ContactCustomerSupportCardModel
import co.fentetia.atlas.home.cardslist.presentation.model.ContactUsCardModel
import co.fentetia.atlas.home.cardslist.presentation.model.GuaranteedApprovalCardModel
import co.fentetia.atlas.home.cardslist.presentation.model.HomeCardModel
import co.fentetia.atlas.home.cardslist.presentation.model.InviteCardModel
import co.fentetia.atlas.home.cardslist.presentation.model.LoanCardModel
import co.fentetia.atlas.home.cardslist.presentation.model.LpsCardModel
import co.fentetia.atlas.home.cardslist.presentation.model.MainProductCardModel
import co.fentetia.atlas.home.cardslist.presentation.model.PaymentPlanCardModel
import co.fentetia.atlas.home.cardslist.presentation.model.TopUpCardModel
import co.fentetia.atlas.home.cardslist.presentation.model.WaiverCardModel
import co.fentetia.atlas.loans.card.model.LoanCardStatus
import co.fentetia.atlas.loans.card.model.isLate
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.topup.domain.GetTopUpCardUiStateUseCase
import co.fentetia.atlas.topup.ui.card.TopUpCardUiState
import co.fentetia.atlas.waiver.domain.usecase.GetWaiverCardUiStateUseCase
import co.fentetia.atlas.waiver.ui.card.models.WaiverCardUiState
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.recoveries.experiments.ContactUsCardExperimentProvider
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.rx2.awaitSingleOrNull
import kotlinx.coroutines.withContext

@ContributesBinding(scope = ActivityScope::class)
class FetchHomeCardsUseCaseImpl @Inject constructor(
    private val dueInformationBannerUseCase: GetDueInformationBannerModelUseCase,
    private val mainProductCardUseCase: GetMainProductCardModelUseCase,
    private val inviteCardUseCase: GetInviteCardModelUseCase,
    private val waiverCardUiStateUseCase: GetWaiverCardUiStateUseCase,
    private val topUpCardUiStateUseCase: GetTopUpCardUiStateUseCase,
    private val contactUsCardExperimentProvider: ContactUsCardExperimentProvider,
    private val dispatcher: CoroutineDispatcher,
    private val shouldShowGuaranteedApprovalCardUseCase: ShouldShowGuaranteedApprovalCardUseCase,
) : FetchHomeCardsUseCase {
    /**
     * The callback fires only for main-product failures; the function still returns a list
     * afterwards, one without a main product card.
     */
    override suspend fun execute(
        onFetchMainProductCardError: (Throwable) -> Unit,
    ): List<HomeCardModel> = withContext(dispatcher) {
        val cardModelsList = mutableListOf<HomeCardModel>()
        // coroutineScope suspends until both async lookups finish, so the two fetches overlap
        // instead of running one after another.
        val (mainProductCardModel, inviteCardModel) = coroutineScope {
            val mainProductCardModelDeferred =
                async { fetchMainProductCardModel(onFetchMainProductCardError) }
            val inviteCardModelDeferred = async { fetchInviteCardModel() }
            mainProductCardModelDeferred.await() to inviteCardModelDeferred.await()
        }

        // When this is true nothing is added, not even the Braze banner or the customer support
        // card, so the screen gets an empty list.
        val loanErrorState =
            mainProductCardModel is LoanCardModel && mainProductCardModel.loanCardStatus is LoanCardStatus.Error

        if (!loanErrorState) {
            addHomeCardModels(cardModelsList, mainProductCardModel, inviteCardModel)
        }

        cardModelsList
    }

    private suspend fun addHomeCardModels(
        cardModelsList: MutableList<HomeCardModel>,
        mainProductCardModel: MainProductCardModel?,
        inviteCardModel: InviteCardModel?,
    ) = coroutineScope {
        // Only an LpsCardModel has the data this use case needs; every other main product, and
        // null, gives no due-information banner.
        val dueInformationBannerCard = async {
            when (mainProductCardModel) {
                is LpsCardModel -> dueInformationBannerUseCase.execute(mainProductCardModel.data)
                else -> null
            }
        }

        val waiverCard = async {
            getWaiverCardModel(mainProductCardModel)
        }

        // Shown for a late loan, a delinquent drawn LPS account or any payment plan, unless the
        // experiment hides it. With a null main product (fetch failed) the flag is false and no
        // card is made.
        val contactUsCard = async {
            when (mainProductCardModel) {
                is LoanCardModel -> mainProductCardModel.loanCardStatus.isLate()
                is LpsCardModel -> mainProductCardModel.data.accountStatus.let {
                    it is AccountStatus.Drawn && it.isDelinquent
                }
                is PaymentPlanCardModel -> true
                null -> false
            }
                .takeIf {
                    it && !contactUsCardExperimentProvider.hideContactUsCard()
                }
                ?.run { ContactUsCardModel }
        }

        // The computed flag is only an input: the card appears whenever the use case returns true
        // for it, so a false flag yields a card only if the use case says so.
        val guaranteedApprovalCard = async {
            when (mainProductCardModel) {
                is LoanCardModel -> mainProductCardModel.loanCardStatus.let {
                    it is LoanCardStatus.GracePeriod || it is LoanCardStatus.LatePeriod || it is LoanCardStatus.LoanInCollections
                }
                is LpsCardModel -> mainProductCardModel.data.accountStatus.let {
                    it is AccountStatus.Drawn && it.isDelinquent
                }
                is PaymentPlanCardModel -> true
                null -> false
            }
                .takeIf {
                    shouldShowGuaranteedApprovalCardUseCase.invoke(it)
                }?.run { GuaranteedApprovalCardModel }
        }

        val topUpCard = async {
            getTopUpCardModel()
        }

        // Each result is awaited in this order, so the list order stays fixed whatever order the
        // lookups finish in. Example: banner, waiver, main product, contact-us, guaranteed
        // approval, top-up, invite, then the two fixed cards.
        dueInformationBannerCard.await()?.let { cardModelsList.add(it) }
        waiverCard.await()?.let { cardModelsList.add(it) }
        mainProductCardModel?.let { cardModelsList.add(it) }
        contactUsCard.await()?.let { cardModelsList.add(it) }
        guaranteedApprovalCard.await()?.let { cardModelsList.add(it) }
        topUpCard.await()?.let { cardModelsList.add(it) }
        // Added after the optional cards that depend on the main product, just before the two
        // fixed cards.
        inviteCardModel?.let { cardModelsList.add(inviteCardModel) }

        // Braze banner and contact customer support cards are always added
        cardModelsList.add(BrazeBannerCardsModel)
        cardModelsList.add(ContactCustomerSupportCardModel)
    }

    /**
     * Both a disabled invite and any thrown error give null, so the invite card is simply left
     * out.
     */
    private suspend fun fetchInviteCardModel(): InviteCardModel? = try {
        inviteCardUseCase.invoke().awaitSingleOrNull()
            ?.takeIf { it.enabled }
            ?.let { InviteCardModel(it) }
    } catch (error: Throwable) {
        null
    }

    /**
     * The error is passed to onError before null is returned, so the caller learns of the failure
     * while the rest of the list is still built.
     */
    private suspend fun fetchMainProductCardModel(
        onError: (Throwable) -> Unit,
    ) = try {
        mainProductCardUseCase.invoke().awaitSingleOrNull()
    } catch (error: Throwable) {
        onError.invoke(error)
        null
    }

    /**
     * Every top-up state except NotEligible is wrapped as a card, and the UI state is passed
     * through unchanged.
     */
    private suspend fun getTopUpCardModel() = topUpCardUiStateUseCase.invoke()
        .takeIf { it !is TopUpCardUiState.NotEligible }
        ?.let { TopUpCardModel(it) }

    /**
     * Only LPS products are checked, using their maxPayoffAmount; the card exists only when the
     * resulting state is ActiveWaiver, and any other state gives null.
     */
    private suspend fun getWaiverCardModel(mainProductCardModel: MainProductCardModel?): WaiverCardModel? {
        return when (mainProductCardModel) {
            is LpsCardModel -> {
                waiverCardUiStateUseCase.execute(mainProductCardModel.data.maxPayoffAmount)
                    .let { it as? WaiverCardUiState.ActiveWaiver }
                    ?.let { WaiverCardModel(it) }
            }

            else -> null
        }
    }
}
