package co.fentetia.cashback.domain.model

import android.os.Parcelable
import co.fentetia.common.core.domain.models.Money
import kotlinx.parcelize.Parcelize

/**
 * Represents the outcome of a cashback redemption action delivered to the caller.
 */
public sealed interface CashbackRedemptionResult : Parcelable {
    /**
     * Indicates that the redemption was successfully completed.
     *
     * @param redeemedAmount The amount of cashback that was redeemed.
     */
    @Parcelize
    public data class Completed(val redeemedAmount: Money) : CashbackRedemptionResult

    /**
     * Indicates that the redemption is still being processed.
     */
    @Parcelize
    public data object Pending : CashbackRedemptionResult

    /**
     * Indicates that the redemption flow was cancelled.
     */
    @Parcelize
    public data object Cancelled : CashbackRedemptionResult

    /**
     * Indicates that the redemption failed.
     */
    @Parcelize
    public data object Failed : CashbackRedemptionResult
}
