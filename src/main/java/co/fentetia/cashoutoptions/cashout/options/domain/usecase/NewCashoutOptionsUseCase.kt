package co.fentetia.cashoutoptions.cashout.options.domain.usecase

/**
 * Declares no members, so any implementation satisfies it as it stands.
 */
interface NewCashoutOptionsUseCase {

}
