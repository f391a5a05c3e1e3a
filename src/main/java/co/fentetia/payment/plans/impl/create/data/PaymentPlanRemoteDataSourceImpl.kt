package co.fentetia.payment.plans.impl.create.data

import co.fentetia.atlas.android.core.common.data.CoroutineBaseDataSource
import co.fentetia.dagger.scopes.ActivityScope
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
    override suspend fun getPaymentPlanOptions(): PaymentPlanOptionsResponseDto? = doCall {
        // Each request runs inside the base class's doCall, which yields the nullable response the
        // interface declares.
        api.getPaymentPlanOptions()
    }

    /**
     * see [PaymentPlanRemoteDataSource.getRecoveryOffers]
     */
    override suspend fun getRecoveryOffers(): RecoveryOffersResponseDto? = doCall {
        api.getRecoveryOffers()
    }

    /**
     * see [PaymentPlanRemoteDataSource.claimOffer]
     */
    override suspend fun claimOffer(request: ClaimOfferRequestDto): ClaimOfferResponseDto? = doCall {
        api.claimRecoveryOffer(claimOfferRequest = request)
    }

    /**
     * see [PaymentPlanRemoteDataSource.getPaymentPlanDetail]
     */
    override suspend fun getPaymentPlanDetail(request: CalculatePaymentPlanRequestDto) = doCall {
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
    override suspend fun createPaymentPlan(request: CreatePaymentPlanRequestDto) = doCall {
        // The return type here is inferred from doCall, so it must still match the nullable
        // response type declared by the interface.
        api.createPaymentPlan(createPaymentPlanRequest = request)
    }
}
