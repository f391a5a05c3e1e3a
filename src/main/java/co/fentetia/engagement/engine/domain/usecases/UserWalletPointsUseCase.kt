package co.fentetia.engagement.engine.domain.usecases

/**
 * Domain contract for the user's points wallet; callers depend on this type rather than on an implementation.
 */
interface UserWalletPointsUseCase
