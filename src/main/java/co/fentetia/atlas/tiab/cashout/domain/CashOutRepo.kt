/*
 * Declares the suspend repository calls that the cash-out use cases go through. Each call returns
 * a RequestResult, which callers here split into a Success carrying data and an Error carrying a
 * throwable.
 */
package co.fentetia.atlas.tiab.cashout.domain

import co.fentetia.atlas.tiab.cashout.api.CategoryDetails
import co.fentetia.atlas.tiab.cashout.api.domain.RequiredDataInput
import co.fentetia.atlas.tiab.cashout.api.domain.channel.LatestPaymentAccountDetails
import co.fentetia.atlas.tiab.cashout.api.domain.confirmdetails.UserProfile
import co.fentetia.atlas.tiab.cico.common.api.domain.channel.ChannelOptions
import co.fentetia.atlas.tiab.cico.common.api.domain.section.Channel
import co.fentetia.cashout.model.domain.DisbursementData
import co.fentetia.common.core.data.network.RequestResult

/**
 * The cash-out data that the use cases read.
 */
interface CashOutRepo {
    suspend fun getDisbursementData(id: Long, product: String): RequestResult<DisbursementData>

    suspend fun getChannelOptionsData(categoryDetails: CategoryDetails): RequestResult<ChannelOptions>

    /**
     * A successful result can still hold a null notice, because the payload type is String?.
     */
    suspend fun getPrecheckNotice(productItemId: Long, product: String): RequestResult<String?>

    suspend fun getUserProfile(): RequestResult<UserProfile>

    suspend fun getLatestPaymentAccountDetails(channelType: String, channelId: String): RequestResult<LatestPaymentAccountDetails>

    /**
     * Inputs arrive here as a map keyed by Int, while validateUserInput takes them as a plain
     * list.
     */
    suspend fun initiateDisbursement(channel: Channel, categoryDetails: CategoryDetails, userInputs: Map<Int, RequiredDataInput>): RequestResult<Unit>

    suspend fun validateUserInput(channel: Channel, userInputs: List<RequiredDataInput>): RequestResult<Unit>
}
