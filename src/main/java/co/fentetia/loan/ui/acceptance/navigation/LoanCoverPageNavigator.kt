package co.fentetia.loan.ui.acceptance.navigation

interface LoanCoverPageNavigator
