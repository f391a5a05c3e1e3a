package co.fentetia.engagement.engine.domain.usecases

/**
 * Contract implemented by RewardDetailsUseCaseImpl.
 */
interface RewardDetailsUseCase {

}
