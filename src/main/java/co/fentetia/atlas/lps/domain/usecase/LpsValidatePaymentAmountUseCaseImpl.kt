/*
 * Checks a payment amount first against zero and then against the maximum. It returns the first
 * failing check as an Error, and Success otherwise.
 */
package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.math.Decimal
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(scope = ActivityScope::class)
class LpsValidatePaymentAmountUseCaseImpl : LpsValidatePaymentAmountUseCase {

    override fun validatePaymentAmount(amount: Decimal, maximumAmount: Money): LpsValidatePaymentAmountUseCase.ValidatePaymentAmountResult {
        // The checks run in order, so the first match decides the result. The maximum check is
        // strict: an amount equal to the maximum, such as 50 against a maximum of 50, falls
        // through to Success.
        return when {
            amount == Decimal.ZERO -> {
                LpsValidatePaymentAmountUseCase.ValidatePaymentAmountResult.Error(LpsValidatePaymentAmountUseCase.PaymentAmountErrorType.AmountIsZero)
            }

            amount > maximumAmount.amount -> {
                LpsValidatePaymentAmountUseCase.ValidatePaymentAmountResult.Error(LpsValidatePaymentAmountUseCase.PaymentAmountErrorType.AmountExceedsMaximum)
            }

            else -> LpsValidatePaymentAmountUseCase.ValidatePaymentAmountResult.Success
        }
    }
}
