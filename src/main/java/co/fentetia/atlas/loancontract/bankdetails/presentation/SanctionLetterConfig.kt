package co.fentetia.atlas.loancontract.bankdetails.presentation

/**
 * Whether the bank details' Next first shows the sanction letter's pop-up (the offer's expiry) (no
 * file held it; written from BankDetailsViewModelImpl's call).
 */
fun interface SanctionLetterConfig {
    fun isEnabled(): Boolean
}
