package co.fentetia.cashoutoptions.cashout.banks.presentation

/**
 * Has no members; SearchBankMapperImpl is bound to it in ActivityScope.
 */
interface SearchBankMapper
