package co.fentetia.atlas.loans.core.rails.data.network

import co.fentetia.atlas.loans.core.rails.data.network.request.ContractVerifyOtpRequest
import co.fentetia.atlas.loans.core.rails.data.network.request.TargetDateRequest
import co.fentetia.atlas.loans.core.rails.data.network.response.ContractTriggerOtpResponse
import co.fentetia.atlas.loans.core.rails.data.network.response.ContractVerifyOtpResponse
import co.fentetia.atlas.loans.core.rails.data.network.response.RailsLoanDetailsResponse
import co.fentetia.atlas.loans.core.rails.data.network.response.RailsForeclosureTargetDateSelectionResponse
import co.fentetia.atlas.loans.core.rails.data.network.response.SetTargetDateResponse
import co.fentetia.atlas.loans.core.rails.data.network.response.SignKFSResponse
import j60.r0
import app.annotations.a_2
import app.annotations.f_2
import app.annotations.o_2
import io.reactivex.Single

interface RailsApi {

    /**
     * Neither call takes a loan id; both paths act on "loans/current".
     */
    @f_2("rails/loans/current/pre-closure-target-date-selection")
    fun getForeclosureTargetDateSelection(): Single<r0<RailsForeclosureTargetDateSelectionResponse>>

    /**
     * Gson sends the SerializedName keys, so the `skipped` field goes out as
     * "skippedEarlyRepayment".
     */
    @o_2("rails/loans/current/pre-closure")
    fun submitPreClosure(@a_2 targetDateRequest: TargetDateRequest): Single<r0<SetTargetDateResponse>>

    /** The current loan's rails state: its status, contract, pending surveys and documents. */
    @f_2("rails/loans/current")
    fun getRailsLoan(): Single<r0<RailsLoanDetailsResponse>>

    /** Sends the contract's signing code to the user's phone. */
    @o_2("rails/loans/current/contract/otp")
    fun triggerContractOtp(): Single<r0<ContractTriggerOtpResponse>>

    /** Signs the contract with the code the user received. */
    @o_2("rails/loans/current/contract/otp/verify")
    fun verifyContractOtp(@a_2 request: ContractVerifyOtpRequest): Single<r0<ContractVerifyOtpResponse>>

    /** Signs the loan's sanction letter and KFS document, after which its contract can be signed. */
    @o_2("rails/loans/current/kfs/sign")
    fun signKfs(): Single<r0<SignKFSResponse>>
}
