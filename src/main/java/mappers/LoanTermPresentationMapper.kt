package mappers

/** The terms' mapper to their screen form ([co.fentetia.loan.ui.acceptance.customdate.mapper.LoanTermDomainToUiMapper]) under the name that the line-of-credit date screen takes. */
typealias LoanTermPresentationMapper = co.fentetia.loan.ui.acceptance.customdate.mapper.LoanTermDomainToUiMapper
