package co.fentetia.atlas.loans.offer.common.domain

/** The offer flow's repository under the name that its implementation and binding use. */
typealias LoanOfferFlowRepo = LoanOfferFlowRepository
