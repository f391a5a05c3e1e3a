/*
 * Bundles twelve style resource ids, one per wallet screen, and offers two ready-made sets: one
 * built from the plain styles and one from the rebrand styles. Both sets pass their ids by
 * position, so each list must follow the constructor's parameter order. Every field is an Int, so
 * a swapped entry still compiles and silently styles the wrong screen.
 */
package co.fentetia.wallet.common.presentation.style

import androidx.annotation.StyleRes
import co.fentetia.resources.R

/**
 * As a data class, two configs are equal only when all twelve ids match, and copy() can replace
 * one screen's style while keeping the rest.
 */
data class WalletStylesConfig(
    @StyleRes val learnMoreStyle: Int,
    @StyleRes val creditBenefitDetailsStyle: Int,
    @StyleRes val transactionHistoryStyle: Int,
    @StyleRes val savingsGoalStyle: Int,
    @StyleRes val personalDetailsStyle: Int,
    @StyleRes val confirmAddressStyle: Int,
    @StyleRes val updateAccountAddressStyle: Int,
    @StyleRes val employmentInfoStyle: Int,
    @StyleRes val confirmKycDetailsStyle: Int,
    @StyleRes val kycPhotosStartEndStyle: Int,
    @StyleRes val bankTransferStyle: Int,
    @StyleRes val addFundsStyle: Int

) {

    companion object {
        /**
         * Lets Java read the set as a static field, without going through Companion.
         */
        @JvmField
        val NORMAL_STYLE_CONFIG = WalletStylesConfig(
            R.style.learnMoreStyle,
            R.style.creditBenefitDetailsStyle,
            R.style.transactionHistoryStyle,
            R.style.savingsGoalStyle,
            R.style.personalDetailsStyle,
            R.style.confirmAddressStyle,
            R.style.updateAccountAddressStyle,
            R.style.employmentInfoStyle,
            R.style.confirmKycDetailsStyle,
            R.style.kycPhotosStartEndStyle,
            R.style.bankTransferStyle,
            R.style.addFundsStyle
        )
        @JvmField
        val REBRAND_STYLE_CONFIG = WalletStylesConfig(
            R.style.rebrandLearnMoreStyle,
            R.style.rebrandCreditBenefitDetailsStyle,
            R.style.rebrandTransactionHistoryStyle,
            R.style.rebrandSavingsGoalStyle,
            R.style.rebrandPersonalDetailsStyle,
            R.style.rebrandConfirmAddressStyle,
            R.style.rebrandUpdateAccountAddressStyle,
            R.style.rebrandEmploymentInfoStyle,
            R.style.rebrandConfirmKycDetailsStyle,
            R.style.rebrandKycPhotosStartEndStyle,
            R.style.rebrandBankTransferStyle,
            R.style.rebrandAddFundsStyle
        )
    }
}
