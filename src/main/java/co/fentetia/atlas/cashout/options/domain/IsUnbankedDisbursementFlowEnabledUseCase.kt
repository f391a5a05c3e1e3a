package co.fentetia.atlas.cashout.options.domain

/**
 * Declares execute; IsUnbankedDisbursementFlowEnabledUseCaseImpl implements it.
 */
interface IsUnbankedDisbursementFlowEnabledUseCase {
    suspend fun execute(): Boolean
}
