package co.fentetia.payment.plans.impl.create.data

import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.payment.plans.data.network.models.CalculatePaymentPlanRequestDto
import co.fentetia.payment.plans.data.network.models.CalculatePaymentPlanResponseDto
import co.fentetia.payment.plans.data.network.models.ClaimOfferRequestDto
import co.fentetia.payment.plans.data.network.models.ClaimOfferResponseDto
import co.fentetia.payment.plans.data.network.models.CreatePaymentPlanRequestDto
import co.fentetia.payment.plans.data.network.models.CreatePaymentPlanResponseDto
import co.fentetia.payment.plans.data.network.models.PaymentPlanOptionsResponseDto
import co.fentetia.payment.plans.data.network.models.RecoveryOffersResponseDto

/**
 * Smart payment plans remote network interface.
 */
interface PaymentPlanRemoteDataSource {

    /**
     * Gets the user's payment plan options.
     *
     * @return The user's payment plan options.
     */
    suspend fun getPaymentPlanOptions(): RequestResult<PaymentPlanOptionsResponseDto>

    /**
     * Gets the available recovery offers.
     *
     * @return The available recovery offers.
     */
    suspend fun getRecoveryOffers(): RequestResult<RecoveryOffersResponseDto>

    /**
     * Sends a request to the remote data source to claim one of the offers resolved during
     * [PaymentPlanRemoteDataSource.getRecoveryOffers].
     *
     * @param request The offer request body.
     * @return The claim offer response.
     */
    suspend fun claimOffer(request: ClaimOfferRequestDto): RequestResult<ClaimOfferResponseDto>

    /**
     * Sends a request to the remote data source to get payment plan detail.
     *
     * @param request Request body for the payment plan detail.
     * @return The calculation response with payment plan detail.
     */
    suspend fun getPaymentPlanDetail(request: CalculatePaymentPlanRequestDto): RequestResult<CalculatePaymentPlanResponseDto>

    /**
     * Sends a request to the remote data source to create a payment plan.
     *
     * @param request Request body for the payment plan.
     * @return The payment plan creation response.
     */
    suspend fun createPaymentPlan(request: CreatePaymentPlanRequestDto): RequestResult<CreatePaymentPlanResponseDto>
}
