package co.fentetia.cashoutoptions.cashout.banks

/**
 * Declares no members, so getBankImageResource is callable only on BankImageMapperImpl.
 */
interface BankImageMapper
