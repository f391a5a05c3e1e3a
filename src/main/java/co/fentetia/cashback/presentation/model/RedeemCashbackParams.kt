/*
 * Bundles an account id, a cashback wallet balance and a loan amount for a redemption, made
 * Parcelable through Parcelize.
 */
package co.fentetia.cashback.presentation.model

import android.os.Parcelable
import co.fentetia.cashback.domain.model.RedemptionExperience
import co.fentetia.common.core.domain.models.Money
import co.fentetia.crypto.domain.model.WalletBalance
import kotlinx.parcelize.Parcelize

@Parcelize
data class RedeemCashbackParams(
    val accountId: Long,
    val cashbackBalance: WalletBalance,
    val loanBalance: Money,
    val experience: RedemptionExperience = RedemptionExperience.CASHBACK,
) : Parcelable
