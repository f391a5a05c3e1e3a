/*
 * Contract for turning payment details into introduction screen state; the shown implementation
 * accepts only the direct debit variant.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.introduction

import co.fentetia.common.payments.instruction.domain.models.PaymentDetails

interface DirectDebitIntroductionUiStateMapper {
  fun mapToUiState(paymentDetails: PaymentDetails): DirectDebitIntroductionUiState
}
