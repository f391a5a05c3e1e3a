/*
 * Declares the Retrofit endpoints for in-app payment plans and recovery offers. Each is a suspend
 * function, so it must be called from a coroutine and returns the parsed response DTO. A
 * non-success HTTP status surfaces as an HttpException. confirmPaymentPlanDetails sends its four
 * inputs as query parameters on a GET rather than in a request body.
 */
package co.fentetia.payment.plans.data.network

import co.fentetia.payment.plans.data.network.models.CalculatePaymentPlanResponseDto
import co.fentetia.payment.plans.data.network.models.ClaimOfferRequestDto
import co.fentetia.payment.plans.data.network.models.ClaimOfferResponseDto
import co.fentetia.payment.plans.data.network.models.CreatePaymentPlanRequestDto
import co.fentetia.payment.plans.data.network.models.CreatePaymentPlanResponseDto
import co.fentetia.payment.plans.data.network.models.PaymentPlanOptionsResponseDto
import co.fentetia.payment.plans.data.network.models.RecoveryOffersResponseDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PaymentPlanApi {
  /**
   * Get the available payment plan options
   *
   * @return The available payment plan options
   */
  @GET("repayments/paymentPlans/in-app/planOptions")
  suspend fun getPaymentPlanOptions(): PaymentPlanOptionsResponseDto

  /**
   * Confirm payment plan details
   *
   * @param firstPaymentDate The start of the payment plan
   */
  @GET("repayments/paymentPlans/in-app/confirmPlanDetails")
  suspend fun confirmPaymentPlanDetails(
      @Query("balance")
      balance: Int,

      @Query("firstPaymentDate")
      firstPaymentDate: String,

      @Query("frequencyOption")
      frequencyOption: String,

      @Query("numOfInstallments")
      numOfInstallments: Int,

      ): CalculatePaymentPlanResponseDto

  /**
   * Reads the available recovery offers with a GET on the same path that claimRecoveryOffer posts
   * to.
   */
  @GET("repayments/recovery-offers")
  suspend fun getRecoveryOffers(): RecoveryOffersResponseDto

  /**
   * Sends a CreatePaymentPlanRequestDto as the request body and returns the created plan's
   * response.
   */
  @POST("repayments/paymentPlans/in-app/create")
  suspend fun createPaymentPlan(
      @Body request: CreatePaymentPlanRequestDto
  ): CreatePaymentPlanResponseDto

  /**
   * Claims one recovery offer; the body carries only its offerId.
   */
  @POST("repayments/recovery-offers")
  suspend fun claimRecoveryOffer(
      @Body request: ClaimOfferRequestDto
  ): ClaimOfferResponseDto

}
