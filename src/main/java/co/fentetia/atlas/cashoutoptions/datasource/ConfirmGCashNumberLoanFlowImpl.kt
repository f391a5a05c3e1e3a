/*
 * Validates a cashout destination, rejecting short input locally and sending longer input for
 * remote validation.
 */
package co.fentetia.atlas.cashoutoptions.datasource

import co.fentetia.cashout.activity.details.domain.ValidationResult
import co.fentetia.cashout.domain.CashoutOutlet
import co.fentetia.cashoutoptions.cashout.activity.details.data.CashoutChannelIdMapper
import co.fentetia.cashoutoptions.cashout.activity.details.domain.ConfirmGCashNumberLoanFlow
import co.fentetia.cashoutoptions.cashout.datasource.CashoutRemoteDataSource

import io.reactivex.Single

class ConfirmGCashNumberLoanFlowImpl(
    private val cashoutRemoteDataSource: CashoutRemoteDataSource
) : ConfirmGCashNumberLoanFlow {

    override fun validateCashoutDestination(
        outlet: CashoutOutlet,
        cashoutValidatorKey: String?,
        input: String
    ): Single<ValidationResult> {

        // Counts characters only: a 9-character input returns InvalidId without any network call,
        // while 10 or more go to the backend.
        if (input.length < 10) {
            return Single.just(ValidationResult.FrontendError.InvalidId)
        }

        // Key precedence is the explicit validator key, then the outlet's bank id, then the
        // channel key mapped from cashoutChannelId.
        return cashoutRemoteDataSource.validateCashoutInfo(
            input,
            cashoutValidatorKey
                ?: outlet.bank?.id
                ?: CashoutChannelIdMapper.getChannelKey(outlet.cashoutChannelId)
        )
    }
}
