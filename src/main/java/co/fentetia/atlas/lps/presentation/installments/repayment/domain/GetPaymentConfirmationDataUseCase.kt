/*
 * Declares an empty, internal use-case interface; it defines no operations.
 */
package co.fentetia.atlas.lps.presentation.installments.repayment.domain

internal interface GetPaymentConfirmationDataUseCase
