/*
 * Both save and verify take the confirm-details data, the user's input, an optional
 * already-validated secondary input and a fetchToken flag, and report a ValidationResult. Resend
 * needs only the outlet and cash-out type and reports completion alone.
 */
package co.fentetia.atlas.cashout.banks.domain

import co.fentetia.atlas.cashout.confirmdetails.domain.InputType
import co.fentetia.cashout.activity.details.domain.ValidationResult
import co.fentetia.cashout.domain.CashoutOutlet
import co.fentetia.cashout.domain.CashoutType
import co.fentetia.cashout.domain.ConfirmDetailsData
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Saving the user's cash-out input and the OTP that confirms it.
 */
interface InternalCashoutRepo {

    fun resendOtpForCashout(cashoutOutlet: CashoutOutlet, cashoutType: CashoutType): Completable

    fun saveCashoutInput(
        data: ConfirmDetailsData,
        input: String,
        secondaryInput: InputType.Valid?,
        fetchToken: Boolean,
    ): Single<ValidationResult>

    /**
     * Unlike save, the primary input here may be null, and the OTP code is added.
     */
    fun verifyOtpForCashout(
        data: ConfirmDetailsData,
        primaryInput: String?,
        secondaryInput: InputType.Valid?,
        fetchToken: Boolean,
        otpCode: String,
    ): Single<ValidationResult>
}
