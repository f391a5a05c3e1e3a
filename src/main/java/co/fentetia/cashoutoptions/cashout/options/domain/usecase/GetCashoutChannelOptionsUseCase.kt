package co.fentetia.cashoutoptions.cashout.options.domain.usecase

/**
 * Declares no members; callers reach the implementation only through the ActivityScope binding.
 */
interface GetCashoutChannelOptionsUseCase {
}
