/*
 * Declares the remote calls behind the cash-out flow: loading section and channel options,
 * disbursement data, the latest payment account, a precheck notice and the user profile, then
 * validating input and initiating the disbursement. Every method is a suspend function, so callers
 * must run inside a coroutine.
 */
package co.fentetia.atlas.tiab.cashout.data.datasource

import co.fentetia.atlas.tiab.cashout.api.CategoryDetails
import co.fentetia.atlas.tiab.cashout.api.domain.RequiredDataInput
import co.fentetia.atlas.tiab.cashout.api.domain.channel.LatestPaymentAccountDetails
import co.fentetia.atlas.tiab.cashout.api.domain.confirmdetails.UserProfile
import co.fentetia.atlas.tiab.cico.common.api.domain.channel.ChannelOptions
import co.fentetia.atlas.tiab.cico.common.api.domain.section.Channel
import co.fentetia.atlas.tiab.cico.common.api.domain.section.SectionOptions
import co.fentetia.cashout.model.domain.DisbursementData
import co.fentetia.common.core.data.network.RequestResult

/**
 * The unified cash-out API's calls, each mapped to its domain model or to the error that the request ended in.
 */
interface CashOutRemoteDataSource {
    suspend fun getCashOutOptionsData(id: Long, product: String): RequestResult<SectionOptions>

    suspend fun getChannelOptionsData(categoryDetails: CategoryDetails): RequestResult<ChannelOptions>

    suspend fun getDisbursementData(id: Long, product: String): RequestResult<DisbursementData>

    suspend fun getLatestPaymentAccountDetails(channelType: String, channelId: String): RequestResult<LatestPaymentAccountDetails>

    /**
     * The success value is nullable, so a request can succeed and still carry no notice.
     */
    suspend fun getPrecheckNotice(productItemId: Long, product: String): RequestResult<String?>

    suspend fun getUserProfile(): RequestResult<UserProfile>

    /**
     * The result is Unit on success, so the call reports only whether the request went through;
     * variableData is keyed by Int.
     */
    suspend fun initiateDisbursement(
        channel: Channel,
        categoryDetails: CategoryDetails,
        variableData: Map<Int, RequiredDataInput>,
    ): RequestResult<Unit>

    suspend fun validateUserInput(channel: Channel, requiredDataInputList: List<RequiredDataInput>): RequestResult<Unit>
}
