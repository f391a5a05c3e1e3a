package co.fentetia.atlas.loans.card.base

/**
 * Empty contract; the handler is only reachable through this type via the activity-scoped binding.
 */
interface LoanCardUiEffectHandler
