/*
 * Declares the Retrofit HTTP endpoints for v3 repayment under rails-abstraction. They list a
 * product's channel types, the channels within one type and the product's sections, and post a
 * request that creates a credential for one product item. Paths are relative to the base URL of
 * the generated service. Each {placeholder} is filled from the @Path argument of the same name.
 */
package co.fentetia.atlas.tiab.cashin.data

import co.fentetia.atlas.tiab.cashin.data.paymentinstructions.requests.PaymentInstructionsRequest
import co.fentetia.atlas.tiab.cashin.data.paymentinstructions.responses.PaymentInstructionsDto
import co.fentetia.atlas.tiab.cico.common.data.category.responses.CategoryListResponse
import co.fentetia.atlas.tiab.cico.common.data.channel.response.ChannelListResponseDto
import co.fentetia.atlas.tiab.cico.common.data.section.responses.SectionOptionsResponseDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface UnifiedCashInApi {

  @GET("rails-abstraction/v3/repayment/{product}/channel-types")
  suspend fun getChannelTypes(@Path("product") product: String): CategoryListResponse

  /**
   * For example, product "loan" with categoryType "bank" requests
   * rails-abstraction/v3/repayment/loan/channel-types/bank/channels.
   */
  @GET("rails-abstraction/v3/repayment/{product}/channel-types/{categoryType}/channels")
  suspend fun getChannels(
    @Path("product") product: String,
    @Path("categoryType") categoryType: String
  ): ChannelListResponseDto

  @GET("rails-abstraction/v3/repayment/{product}/sections")
  suspend fun getSections(@Path("product") product: String): SectionOptionsResponseDto

  /**
   * productItemId is a Long written into the path as decimal text; the body is serialized by the
   * service's converter, and the reply is parsed into PaymentInstructionsDto.
   */
  @POST("rails-abstraction/v3/repayment/{product}/{productItemId}/credential")
  suspend fun createCredential(
    @Path("product") product: String,
    @Path("productItemId") productItemId: Long,
    @Body request: PaymentInstructionsRequest
  ): PaymentInstructionsDto
}
