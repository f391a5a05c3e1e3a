/*
 * Builds a home card view from a card name. getCardViewByName checks the name against class simple
 * names and string constants. It creates each matching card directly or through the injected
 * wallet and trust-score factories. Any name it does not match goes to the reflective factory.
 * Some choices depend on the build country or an experiment flag. Every non-null card, including
 * one from the fallback, goes through the decorator before it is returned.
 */
package co.fentetia.legacy.cards.factory

import androidx.appcompat.app.AppCompatActivity
import co.fentetia.core.experiments.domain.providers.MarketFeedbackPhase1Experiment
import co.fentetia.common.core.presentation.views.HomeCard
import co.fentetia.common.core.presentation.views.CardsDecorator
import co.fentetia.common.errorhandling.presentation.ErrorDisplayer
import co.fentetia.legacy.cards.LoanCard
import co.fentetia.legacy.cards.community.presentation.mvp.CommunityCard
import co.fentetia.legacy.cards.datapending.AdditionalDataPendingCard
import co.fentetia.legacy.cards.documentupload.presentation.FinancialDocumentUploadCard
import co.fentetia.legacy.cards.help.presentation.mvp.HelpCard
import co.fentetia.legacy.cards.loan.credittracker.presentation.CreditTrackerCard
import co.fentetia.legacy.cards.loan.loc.homecard.LocGuaranteedApprovalCard
import co.fentetia.legacy.cards.loan.loc.homecard.LocRepaymentExperimentCard
import co.fentetia.legacy.cards.loan.loc.presentation.LocRepaymentCard
import co.fentetia.legacy.cards.loan.repayment.presentation.LoanRepaymentCard
import co.fentetia.legacy.cards.loctierone.presentation.mvp.CreditBuilderLoanCard
import co.fentetia.legacy.cards.maintenance.presentation.AccountUnderMaintenanceCard
import co.fentetia.legacy.cards.postloan.PostLoanCard
import co.fentetia.legacy.cards.snackbar.presentation.SnackbarCard
import co.fentetia.legacy.cards.universalonboarding.presentation.mvp.UniversalOnboardingCard
import co.fentetia.legacy.cards.ussd.UssdCardContract
import co.fentetia.legacy.fincoach.homecard.presentation.FinCoachCard
import co.fentetia.legacy.paymentplan.presentation.loc.LoanPaymentPlanCard
import co.fentetia.legacy.utilities.TalaBuildConfig
import co.fentetia.legacy.utilities.TalaBuildConfig.Country.KE
import co.fentetia.legacy.utilities.TalaBuildConfig.Country.MX
import co.fentetia.legacy.utilities.TalaBuildConfig.Country.PH
import co.fentetia.feature.cards.TrustScoreCardFactory
import co.fentetia.feature.cards.WalletCardFactory
import javax.inject.Inject

/**
 * The first dependency receives only names that no branch in getCardViewByName matches.
 */
class DefaultCardsFactory @Inject constructor(
    private val defaultCardsFactory: ReflectiveCardsFactory,
    private val walletCardFactory: WalletCardFactory,
    private val trustScoreCardFactory: TrustScoreCardFactory,
    private val cardsDecorator: CardsDecorator,
    private val marketFeedbackPhase1ExperimentProvider: MarketFeedbackPhase1Experiment
) : CardsFactory {

    /**
     * KE and PH get a CommunityCard and MX gets null, so no community card is shown there. The
     * when has no else branch, so a new Country value will need its own branch here.
     */
    private fun createCommunityCard(activity: AppCompatActivity) =
        when (TalaBuildConfig.getCountry()) {
            KE, PH -> CommunityCard(activity)
            MX -> null
        }

    /**
     * Uses the experiment variant when the experiment is enabled. Both variants take the same
     * arguments, so callers only see a HomeCard.
     */
    private fun getLocRepaymentCard(activity: AppCompatActivity, errorDisplayer: ErrorDisplayer): HomeCard {
        return if (marketFeedbackPhase1ExperimentProvider.isEnabled()) {
            LocRepaymentExperimentCard(activity, errorDisplayer)
        } else {
            LocRepaymentCard(activity, errorDisplayer)
        }
    }

    /**
     * Lookup is by string, so the caller's name must match one of the keys below exactly, or a
     * class name that the reflective fallback can load.
     */
    override fun getCardViewByName(
        activity: AppCompatActivity,
        cardName: String,
        errorDisplayer: ErrorDisplayer,
        ussdCardPresenter: UssdCardContract.Presenter
    ): HomeCard? {
        // Branches are checked in order and the first equal string wins. For example, "HelpCard"
        // equals cardNameOf<HelpCard>() and builds HelpCard(activity). Keys from cardNameOf follow
        // the class's simple name, so renaming one of those classes changes the name it answers
        // to, while constant keys stay fixed.
        val cardView = when (cardName) {
            cardNameOf<UniversalOnboardingCard>() -> UniversalOnboardingCard(activity, errorDisplayer)
            cardNameOf<FinancialDocumentUploadCard>() -> FinancialDocumentUploadCard(activity, errorDisplayer)
            cardNameOf<HelpCard>() -> HelpCard(activity)
            // When this yields null (MX), null is returned without decoration, and the reflective
            // fallback is not tried.
            cardNameOf<CommunityCard>() -> createCommunityCard(activity)
            cardNameOf<FinCoachCard>() -> FinCoachCard(activity)
            cardNameOf<LoanCard>() -> LoanCard(activity, errorDisplayer, ussdCardPresenter)
            cardNameOf<PostLoanCard>() -> PostLoanCard(activity, errorDisplayer, ussdCardPresenter)
            cardNameOf<LoanRepaymentCard>() -> LoanRepaymentCard(activity, errorDisplayer)
            cardNameOf<SnackbarCard>() -> SnackbarCard(activity, errorDisplayer)
            cardNameOf<LoanPaymentPlanCard>() -> LoanPaymentPlanCard(activity, errorDisplayer)
            cardNameOf<AdditionalDataPendingCard>() -> AdditionalDataPendingCard(activity, errorDisplayer)
            cardNameOf<CreditBuilderLoanCard>() -> CreditBuilderLoanCard(activity, errorDisplayer)
            // The line-of-credit repayment key is a constant, not a class name, because the card
            // class it builds depends on the experiment.
            LINE_OF_CREDIT_REPAYMENT_CARD -> getLocRepaymentCard(activity, errorDisplayer)
            // These cards come from the injected feature factories and take none of this method's
            // arguments.
            TRUST_SCORE_CARD_CLASS_NAME -> trustScoreCardFactory.createTrustScoreCard()
            WALLET_CARD_CLASS_NAME -> walletCardFactory.createWalletCard()
            WALLET_CREDIT_BENEFITS_CARD_CLASS_NAME -> walletCardFactory.createWalletCreditBenefitsCard()
            WALLET_TRANSACTIONS_CARD_CLASS_NAME -> walletCardFactory.createWalletTransactionsCard()
            WALLET_SAVINGS_GOAL_CARD_NAME -> walletCardFactory.createSavingsGoalCard()
            ACCOUNT_UNDER_MAINTENANCE_CARD -> AccountUnderMaintenanceCard(activity)

            // Loc Tiers
            LINE_OF_CREDIT_TIER_ONE -> CreditTrackerCard(activity, errorDisplayer, LINE_OF_CREDIT_TIER_ONE)
            // Both tiers use CreditTrackerCard, and the matched name is passed in so that one
            // class can serve either tier.
            LINE_OF_CREDIT_TIER_TWO -> CreditTrackerCard(activity, errorDisplayer, LINE_OF_CREDIT_TIER_TWO)
            LOC_GUARANTEED_APPROVAL_CARD -> LocGuaranteedApprovalCard(activity, errorDisplayer)
            else -> defaultCardsFactory.getCardViewByName(activity, cardName, errorDisplayer, ussdCardPresenter)
        }

        // Only non-null cards are decorated, and this includes cards made by the reflective
        // fallback.
        cardView?.let(cardsDecorator::decorate)

        return cardView
    }
}
