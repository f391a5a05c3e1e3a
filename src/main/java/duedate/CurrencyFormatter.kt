package duedate

/** The due dates' formatter ([co.fentetia.loan.ui.acceptance.customdate.provider.DueDateProvider]) under the name that the line-of-credit date screen takes. */
typealias CurrencyFormatter = co.fentetia.loan.ui.acceptance.customdate.provider.DueDateProvider
