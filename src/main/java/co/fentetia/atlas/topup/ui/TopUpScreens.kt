package co.fentetia.atlas.topup.ui

import mx.com.tala.R

/**
 * Maps each top-up screen to the Android resource id named after its fragment, so callers can pick
 * a screen by constant and read screenId wherever an id is needed.
 */
enum class TopUpScreens(val screenId: Int) {
    EDUCATION(R.id.topUpEducationFragment),
    SELECT_PHONE(R.id.topUpSelectPhoneFragment),
    OFFERS(R.id.topUpOffersFragment),
    CONFIRMATION(R.id.topUpConfirmationFragment),
    CONFIRMATION_RECEIPT(R.id.topUpConfirmationReceiptFragment),
    SELECT_PROVIDER(R.id.topUpSelectProviderFragment),
    NEW_PHONE(R.id.topUpNewPhoneFragment),
    ACCEPT_TERMS(R.id.topUpTermsFragment),
    NOT_ENOUGH_FUNDS(R.id.topUpNotEnoughFundsFragment),
    TRANSACTIONS(R.id.topUpTransactionsFragment),
    TRANSACTION_DETAILS(R.id.topUpTransactionDetailsFragment)
}
