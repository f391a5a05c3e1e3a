package co.fentetia.cashback.domain.model

import co.fentetia.common.core.domain.models.Money

/**
 * Represents the user's current cashback redemption status.
 */
public sealed interface CashbackRedemptionStatus {
    /**
     * Every state carries an experience; NotEligible always reports CASHBACK.
     */
    public val experience: RedemptionExperience

    /**
     * User has available cashback to redeem.
     */
    public data class CashbackAvailable(
        val cashbackBalance: CashbackBalance,
        override val experience: RedemptionExperience,
    ) : CashbackRedemptionStatus

    /**
     * User has completed a redemption of cashback.
     */
    public data class CashbackRedemptionCompleted(
        val cashbackRedeemed: Money,
        val cashbackBalance: CashbackBalance,
        override val experience: RedemptionExperience,
    ) : CashbackRedemptionStatus {
        /**
         * Replaces the generated toString with the same layout; a field added to the class won't
         * appear here unless listed too.
         */
        override fun toString(): String {
            return "CashbackRedemptionCompleted(" +
                "cashbackRedeemed=$cashbackRedeemed, " +
                "cashbackBalance=$cashbackBalance, " +
                "experience=$experience)"
        }
    }

    /**
     * User has a pending cashback redemption.
     */
    public data class CashbackRedemptionPending(
        val cashbackBalance: CashbackBalance,
        override val experience: RedemptionExperience,
    ) : CashbackRedemptionStatus

    /**
     * User is not eligible for cashback redemption.
     */
    public data object NotEligible : CashbackRedemptionStatus {
        /**
         * This singleton takes no constructor arguments, so the value is fixed here.
         */
        override val experience: RedemptionExperience = RedemptionExperience.CASHBACK
    }
}
