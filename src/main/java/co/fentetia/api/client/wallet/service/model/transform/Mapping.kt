/*
 * Converts account responses from the service model into domain Account values. toAccount picks
 * one domain type per response type: most statuses map to fixed values, the review status keeps
 * its biller selector flag, and active data is expanded by toActiveAccount. toActiveAccount copies
 * ids and eligibility flags, derives the locked flag from the response's own type, and builds both
 * balances through toMoney.
 */
package co.fentetia.api.client.wallet.service.model.transform

import co.fentetia.api.client.wallet.service.model.AccountActivationPending
import co.fentetia.api.client.wallet.service.model.AccountApprovalPending
import co.fentetia.api.client.wallet.service.model.AccountEligible
import co.fentetia.api.client.wallet.service.model.AccountIndeterminate
import co.fentetia.api.client.wallet.service.model.AccountIneligible
import co.fentetia.api.client.wallet.service.model.AccountKycInReview
import co.fentetia.api.client.wallet.service.model.AccountLocked
import co.fentetia.api.client.wallet.service.model.AccountPendingPartnerActionRequired
import co.fentetia.api.client.wallet.service.model.AccountRejected
import co.fentetia.api.client.wallet.service.model.AccountResponse
import co.fentetia.api.client.wallet.service.model.AccountRetryKyc
import co.fentetia.api.client.wallet.service.model.AccountStatusUnknown
import co.fentetia.api.client.wallet.service.model.ActiveAccountData
import co.fentetia.api.client.wallet.service.model.MoneyAmountResponse
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.domain.models.isoToCurrencyIgnoringDenomination
import co.fentetia.wallet.account.domain.model.Account
import co.fentetia.wallet.account.domain.model.ActiveAccount
import co.fentetia.wallet.account.domain.model.EligibleAccount
import co.fentetia.wallet.account.domain.model.InReviewAccount
import co.fentetia.wallet.account.domain.model.IndeterminateStatusAccount
import co.fentetia.wallet.account.domain.model.IneligibleAccount
import co.fentetia.wallet.account.domain.model.KycRetryImageUploadAccount
import co.fentetia.wallet.account.domain.model.PartnerActionRequiredAccount
import co.fentetia.wallet.account.domain.model.PendingActivationAccount
import co.fentetia.wallet.account.domain.model.PendingApprovalAccount
import co.fentetia.wallet.account.domain.model.RejectedAccount
import co.fentetia.wallet.account.domain.model.UnsupportedStatusAccount

const val EON_PROVIDER_ID = 2
/**
 * Partner id given to an active account whose response has no partnerId.
 */
const val NO_PROVIDER_ID = 0
const val XENDIT_PROVIDER_ID = 3

/**
 * Branches without is compare by equality against single values, while is branches match any
 * instance of a class; an AccountActivationPending instance still maps to the fixed
 * PendingActivationAccount without reading any of its fields.
 */
fun AccountResponse.toAccount(): Account = when (this) {
    is AccountActivationPending -> PendingActivationAccount
    AccountApprovalPending -> PendingApprovalAccount
    AccountEligible -> EligibleAccount
    AccountIndeterminate -> IndeterminateStatusAccount
    AccountIneligible -> IneligibleAccount
    AccountRejected -> RejectedAccount
    is AccountKycInReview -> InReviewAccount(
        isEligibleForBillerSelector = hasBillerSelectorFeature
    )

    AccountRetryKyc -> KycRetryImageUploadAccount
    AccountPendingPartnerActionRequired -> PartnerActionRequiredAccount
    is ActiveAccountData -> toActiveAccount()
    is AccountStatusUnknown -> UnsupportedStatusAccount
}

/**
 * isLocked is true only when this value is also an AccountLocked, so locked and unlocked active
 * accounts share this one mapping; a null partnerId falls back to NO_PROVIDER_ID, which is 0.
 */
private fun ActiveAccountData.toActiveAccount(): ActiveAccount {
    val accountResponse = this
    return ActiveAccount(
        isLocked = accountResponse is AccountLocked,
        standardizedAccountId = standardizedAccountId,
        standardizedAccountType = standardizedAccountIdType,
        currentBalance = accountResponse.currentBalance.toMoney(),
        availableBalance = accountResponse.availableBalance.toMoney(),
        isEligibleForCreditBenefits = isEligibleForCreditBenefits,
        isEligibleForBankTransfer = isEligibleForBankTransfer,
        isEligibleForSavingsGoal = isEligibleForSavingsGoal,
        isEligibleForBillPay = isEligibleForBillPay,
        isEligibleForMobileTopUp = isEligibleForMobileTopUp,
        isEligibleForCashIn = isEligibleForCashIn,
        partnerId = partnerId ?: NO_PROVIDER_ID
    )
}

/**
 * Passes amount straight through as a minor-unit amount and resolves the currency from the ISO
 * code together with the multiplier; no rounding or scaling happens here.
 */
private fun MoneyAmountResponse.toMoney(): Money {
    return Money.fromMinorUnit(
        minorUnitAmount = this.amount,
        currency = isoToCurrencyIgnoringDenomination(
            multiplier = multiplier,
            isoCode = isoCode
        )
    )
}
