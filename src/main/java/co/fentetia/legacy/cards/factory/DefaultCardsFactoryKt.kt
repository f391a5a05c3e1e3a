/*
 * Card names that do not come from cardNameOf. DefaultCardsFactory matches on these strings, so
 * each one must equal the name callers send.
 */
@file:JvmName("DefaultCardsFactoryKt")

package co.fentetia.legacy.cards.factory

const val ACCOUNT_UNDER_MAINTENANCE_CARD = "AccountUnderMaintenanceCard"

/**
 * The tier constants are also passed into CreditTrackerCard, so their values reach that card.
 */
const val LINE_OF_CREDIT_TIER_ONE = "CreditBuilderMilestoneTrackerCard"

const val LINE_OF_CREDIT_TIER_TWO = "ProgressiveLadderMilestoneTrackerCard"

internal const val TRUST_SCORE_CARD_CLASS_NAME = "TrustScoreCard"
internal const val WALLET_CARD_CLASS_NAME = "WalletCard"
internal const val WALLET_CREDIT_BENEFITS_CARD_CLASS_NAME = "WalletCreditBenefitsCard"
internal const val WALLET_TRANSACTIONS_CARD_CLASS_NAME = "WalletTransactionsCard"
const val WALLET_SAVINGS_GOAL_CARD_NAME = "SavingsGoalCard"

const val LINE_OF_CREDIT_REPAYMENT_CARD = "LineOfCreditRepaymentCard"

const val LOC_GUARANTEED_APPROVAL_CARD = "LOCGuaranteedApprovalCard"
