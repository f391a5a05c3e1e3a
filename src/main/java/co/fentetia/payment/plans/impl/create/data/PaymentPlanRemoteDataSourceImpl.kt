package co.fentetia.payment.plans.impl.create.data

import co.fentetia.atlas.android.core.common.data.CoroutineBaseDataSource
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.payment.plans.data.network.PaymentPlanApi
import co.fentetia.payment.plans.data.network.models.CalculatePaymentPlanRequestDto
import co.fentetia.payment.plans.data.network.models.ClaimOfferRequestDto
import co.fentetia.payment.plans.data.network.models.ClaimOfferResponseDto
import co.fentetia.payment.plans.data.network.models.CreatePaymentPlanRequestDto
import co.fentetia.payment.plans.data.network.models.PaymentPlanOptionsResponseDto
import co.fentetia.payment.plans.data.network.models.RecoveryOffersResponseDto
import com.squareup.anvil.annotations.ContributesBinding

/**
 * Implementation of the Smart payment plans remote network interface.
 */
@ContributesBinding(scope = ActivityScope::class, boundType = PaymentPlanRemoteDataSource::class)
class PaymentPlanRemoteDataSourceImpl(
    private val api: PaymentPlanApi
) : CoroutineBaseDataSource(), PaymentPlanRemoteDataSource {

    /**
     * see [PaymentPlanRemoteDataSource.getPaymentPlanOptions]
     */
    override suspend fun getPaymentPlanOptions(): RequestResult<PaymentPlanOptionsResponseDto> = safeApiCall {
        // Each request runs inside the base class's safeApiCall, which yields the request result the
        // interface declares.
        api.getPaymentPlanOptions()
    }

    /**
     * see [PaymentPlanRemoteDataSource.getRecoveryOffers]
     */
    override suspend fun getRecoveryOffers(): RequestResult<RecoveryOffersResponseDto> = safeApiCall {
        api.getRecoveryOffers()
    }

    /**
     * see [PaymentPlanRemoteDataSource.claimOffer]
     */
    override suspend fun claimOffer(request: ClaimOfferRequestDto): RequestResult<ClaimOfferResponseDto> = safeApiCall {
        api.claimRecoveryOffer(request = request)
    }

    /**
     * see [PaymentPlanRemoteDataSource.getPaymentPlanDetail]
     */
    override suspend fun getPaymentPlanDetail(request: CalculatePaymentPlanRequestDto) = safeApiCall {
        // The detail request is split into four separate arguments, unlike claim and create, which
        // pass the whole request object through unchanged.
        api.confirmPaymentPlanDetails(
            balance = request.balance,
            firstPaymentDate = request.firstPaymentDate,
            frequencyOption = request.frequencyOption,
            numOfInstallments = request.numOfInstallments
        )
    }

    /**
     * see [PaymentPlanRemoteDataSource.createPaymentPlan]
     */
    override suspend fun createPaymentPlan(request: CreatePaymentPlanRequestDto) = safeApiCall {
        // The return type here is inferred from safeApiCall, so it must still match the
        // response type declared by the interface.
        api.createPaymentPlan(request = request)
    }
}
