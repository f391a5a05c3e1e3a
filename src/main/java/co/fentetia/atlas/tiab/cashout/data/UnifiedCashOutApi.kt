/*
 * Declares the cash-out endpoints as suspend functions. Each one pairs a relative path under
 * rails-abstraction or users with the response DTO that the call returns. Each brace placeholder
 * in a path has a parameter whose annotation carries the same name, so the two must be kept in
 * step when either is edited.
 */
package co.fentetia.atlas.tiab.cashout.data

import co.fentetia.atlas.tiab.cashout.data.autopay.responses.PrecheckNoticeResponseDto
import co.fentetia.atlas.tiab.cashout.data.category.responses.DisbursementResponse
import co.fentetia.atlas.tiab.cashout.data.confirmdetails.requests.InitiateDisbursementRequest
import co.fentetia.atlas.tiab.cashout.data.confirmdetails.responses.InitiateDisbursementResponseDto
import co.fentetia.atlas.tiab.cashout.data.confirmdetails.responses.UserProfileResponseDto
import co.fentetia.atlas.tiab.cashout.data.responses.LatestPaymentAccountDetailsResponseDto
import co.fentetia.atlas.tiab.cashout.data.validation.requests.ValidateInputRequestDto
import co.fentetia.atlas.tiab.cico.common.data.channel.response.ChannelListResponseDto
import co.fentetia.atlas.tiab.cico.common.data.section.responses.SectionOptionsResponseDto
import app.annotations.a_2
import app.annotations.f_2
import app.annotations.o_2
import app.annotations.s_2
import app.annotations.t_2

interface UnifiedCashOutApi {
    @o_2("rails-abstraction/v3/disbursement/validation")
    suspend fun validateInput(@a_2 requestBody: ValidateInputRequestDto): CashoutValidationResponseDto

    /**
     * Unlike product, intentId appears nowhere in the path and carries a different annotation.
     * getChannels passes it the same way.
     */
    @f_2("rails-abstraction/v3/disbursement/{product}/sections")
    suspend fun getSections(
        @s_2("product") product: String,
        @t_2("intentId") intentId: Long
    ): SectionOptionsResponseDto

    @f_2("rails-abstraction/v3/disbursement/{product}/channel-types/{channelType}/channels")
    suspend fun getChannels(
        @s_2("product") product: String,
        @s_2("channelType") channelType: String,
        @t_2("intentId") intentId: Long
    ): ChannelListResponseDto

    /**
     * Unlike the disbursement endpoints, this path has no product segment.
     */
    @f_2("rails-abstraction/v3/channel-types/{channelType}/channels/{channelId}/payment-account/latest")
    suspend fun getLatestPaymentAccount(
        @s_2("channelType") channelType: String,
        @s_2("channelId") channelId: String
    ): LatestPaymentAccountDetailsResponseDto

    /**
     * drawId carries the name productItemId, a placeholder shared with getPrecheckNotice. The
     * parameter order here does not follow the order of the path segments.
     */
    @o_2("rails-abstraction/v3/disbursement/{product}/{productItemId}/{channelTypeId}")
    suspend fun initiateDisbursement(
        @s_2("channelTypeId") channelTypeId: String,
        @s_2("productItemId") drawId: Long,
        @s_2("product") product: String,
        @a_2 request: InitiateDisbursementRequest
    ): InitiateDisbursementResponseDto

    /**
     * This is the only path outside rails-abstraction, and it takes a numeric customer id.
     */
    @f_2("users/customer/profiles/{customerId}")
    suspend fun getUserProfile(@s_2("customerId") customerId: Long): UserProfileResponseDto

    /**
     * This path has no version segment, unlike the v1 and v3 paths around it.
     */
    @f_2("rails-abstraction/intent/disbursement/{product}/{id}")
    suspend fun getDisbursement(
        @s_2(value = "product") product: String,
        @s_2(value = "id") id: Long
    ): DisbursementResponse

    /**
     * This path uses v1, while the other versioned paths here use v3.
     */
    @f_2("rails-abstraction/v1/precheck-notice/{product}/{productItemId}")
    suspend fun getPrecheckNotice(
        @s_2("product") product: String,
        @s_2(value = "productItemId") productItemId: Long,
    ): PrecheckNoticeResponseDto
}
