/*
 * Declares the rails loan data operations that RailsInteractor calls, as RxJava types: Single
 * where a value comes back, Completable where only success or failure matters.
 */
package co.fentetia.atlas.loans.core.rails.domain

import co.fentetia.atlas.loans.core.rails.domain.model.ContractTriggerOtpModel
import co.fentetia.atlas.loans.core.rails.domain.model.ContractVerifyOtpModel
import co.fentetia.atlas.loans.core.rails.domain.model.ForeclosureTargetDateSelectionModel
import co.fentetia.atlas.loans.core.rails.domain.model.RailsLoanModel
import co.fentetia.atlas.loans.core.rails.data.network.request.TargetDateRequest
import io.reactivex.Completable
import io.reactivex.Single

interface RailsRepo {
    fun getForeclosureTargetDateSelectionData(): Single<ForeclosureTargetDateSelectionModel>

    fun setTargetDate(request: TargetDateRequest): Completable

    /**
     * The interactor switches on this model's concrete subclass to find the contract address.
     */
    fun getRailsLoan(): Single<RailsLoanModel>

    fun triggerContractOtp(): Single<ContractTriggerOtpModel>

    fun verifyContractOtp(otp: String, imei: String?): Single<ContractVerifyOtpModel>

    fun signDocument(): Completable
}
