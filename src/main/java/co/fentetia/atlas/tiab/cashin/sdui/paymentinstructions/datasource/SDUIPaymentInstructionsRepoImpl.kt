/*
 * Fetches payment-instructions data for one cash-in channel from a remote server-driven UI source
 * and turns it into a UiNode for rendering. The config's channel id and type form the request DTO,
 * and the call runs through safeApiCall on the injected IO dispatcher. The RequestResult that
 * comes back is unpacked, so a success carries the mapped node and an error carries the same
 * throwable.
 */
package co.fentetia.atlas.tiab.cashin.sdui.paymentinstructions.datasource

import co.fentetia.atlas.sdui.render.sections.UiNode
import co.fentetia.atlas.tiab.cashin.sdui.paymentinstructions.domain.SDUIPaymentInstructionsRepo
import co.fentetia.atlas.tiab.cashin.sdui.paymentinstructions.domain.model.PaymentInstructionsConfigSDUI
import co.fentetia.common.core.data.network.BaseCoroutineRepo
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.sdui.data.mappers.toUiNode
import co.fentetia.sdui.data.network.SDUIRemoteDataSource
import co.fentetia.sdui.data.network.dto.GetPaymentInstructionDetailsDataRequestDTO
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

@ContributesBinding(
    boundType = SDUIPaymentInstructionsRepo::class,
    scope = ActivityScope::class
)
class SDUIPaymentInstructionsRepoImpl @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val remoteDataSource: SDUIRemoteDataSource

) : BaseCoroutineRepo(), SDUIPaymentInstructionsRepo {

    override suspend fun getDataForPaymentInstructionsComponent(sdui: PaymentInstructionsConfigSDUI): RequestResult<UiNode> {
        // The when is used as an expression with no else branch, so it compiles only while Success
        // and Error cover every RequestResult subtype.
        return when (val result = safeApiCall(dispatcher = ioDispatcher) {
            remoteDataSource.getPaymentInstructionsComponentData(
                request = GetPaymentInstructionDetailsDataRequestDTO(
                    cashInChannelId = sdui.cashInChannelId,
                    cashInChannelType = sdui.channelType
                )
            )
        }) {
            is RequestResult.Success -> {
                // channelType goes to the request as the channel type and is also passed to toUiNode. The
                // 1 is a fixed first argument.
                val node = result.data.toUiNode(1, sdui.channelType)
                RequestResult.Success(node)
            }
            is RequestResult.Error -> {
                // A new Error is built because the result type changes from the response type to
                // UiNode; only the throwable is carried over.
                RequestResult.Error(result.throwable)
            }
        }
    }
}
