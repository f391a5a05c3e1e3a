package co.fentetia.engagement.engine.domain.usecases

/**
 * Contract that RedeemRewardUseCaseImpl implements and callers depend on.
 */
interface RedeemRewardUseCase {
}
