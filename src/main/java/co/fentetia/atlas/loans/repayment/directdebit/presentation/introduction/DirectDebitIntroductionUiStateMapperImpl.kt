/*
 * Builds the introduction screen state from direct debit payment details. The clabe number is
 * passed through the injected masker, and loading is marked as finished. The class is bound to the
 * mapper interface in the activity scope, so callers receive it through that interface.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.introduction

import co.fentetia.atlas.loans.repayment.directdebit.presentation.ClabeMasker
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = DirectDebitIntroductionUiStateMapper::class)
class DirectDebitIntroductionUiStateMapperImpl @Inject constructor(
  private val clabeMasker: ClabeMasker,
) : DirectDebitIntroductionUiStateMapper {

  override fun mapToUiState(paymentDetails: PaymentDetails): DirectDebitIntroductionUiState {
    // Any other PaymentDetails subtype throws here; the view model calls this inside runCatching,
    // so the exception ends in its error state.
    if (paymentDetails !is PaymentDetails.Mx.DirectDebit) {
      throw IllegalArgumentException("Could not map paymentDetails: expecting PaymentDetails.Mx.DirectDebit")
    }

    // The type check above smart-casts paymentDetails, so its fields can be read directly. isError
    // keeps its false default.
    with(paymentDetails) {
      return DirectDebitIntroductionUiState(
        accountHolder = userName,
        bank = bankName,
        clabe = clabeMasker.maskClabe(clabeNumber, mask = true),
        isLoading = false,
      )
    }
  }
}
