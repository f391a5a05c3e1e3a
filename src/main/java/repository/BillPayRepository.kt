package repository

import co.fentetia.billpay.domain.model.BillerCategory
import co.fentetia.billpay.domain.model.BillerProviderDetails
import co.fentetia.billpay.domain.model.PaymentInfo
import co.fentetia.billpay.presentation.model.BillPayFlow
import co.fentetia.otp.domain.model.ChannelCode
import co.fentetia.wallet.common.Result
import co.fentetia.wallet.common.data.network.FailureType
import io.reactivex.Single

/**
 * Bill pay's data (the first commit lacks the interface; BillPayDataSource implements it): the
 * members that it implements and the view models call.
 */
interface BillPayRepository {

    /** Pays [paymentInfo]'s bill; the result is the payment's transaction id. */
    fun submitBillPayment(
        token: String?,
        paymentInfo: PaymentInfo,
        accountId: Long?,
        code: ChannelCode?,
        saveBiller: Boolean,
    ): Single<Result<Long, FailureType>>

    /** Selects ([isActive]) or drops a biller from the user's billers. */
    fun updateBillerStatus(billerId: String, isActive: Boolean): Single<Result<Unit, FailureType>>

    fun getBillerDetails(billerId: String): Single<Result<BillerProviderDetails, FailureType>>

    fun getBillerCategories(billPayFlow: BillPayFlow): Single<Result<List<BillerCategory>, FailureType>>
}
