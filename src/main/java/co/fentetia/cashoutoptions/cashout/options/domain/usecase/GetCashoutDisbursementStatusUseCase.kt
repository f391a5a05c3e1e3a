/*
 * Declares the disbursement-status use case type, which has no members.
 */
package co.fentetia.cashoutoptions.cashout.options.domain.usecase

interface GetCashoutDisbursementStatusUseCase {
}
