package co.fentetia.loan.ui.acceptance.customdate.mapper

/**
 * Empty and stateless, since the interface declares nothing to implement.
 */
class LoanTermDomainToUiMapperImpl : LoanTermDomainToUiMapper
