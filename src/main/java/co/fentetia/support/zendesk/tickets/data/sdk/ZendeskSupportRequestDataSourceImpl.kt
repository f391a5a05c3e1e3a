package co.fentetia.support.zendesk.tickets.data.sdk

import co.fentetia.support.zendesk.dagger.tickets.TicketsDataModule_Companion_ProvideZendeskRequestProviderFactory
import co.fentetia.support.zendesk.tickets.domain.UnreadTicketsRepository
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import io.reactivex.Single
import zendesk.support.RequestUpdates

/**
 * Reads the device's ticket updates from the support SDK's request provider.
 */
class ZendeskSupportRequestDataSourceImpl : UnreadTicketsRepository {

    /**
     * The number of the user's tickets with replies not read yet; 0 while the support SDK is not
     * set up, since there is no provider to ask then.
     */
    fun getUnreadRequests(): Single<Int> = Single.create { emitter ->
        val provider = TicketsDataModule_Companion_ProvideZendeskRequestProviderFactory.get()
        if (provider == null) {
            emitter.onSuccess(0)
        } else {
            provider.getUpdatesForDevice(object : ZendeskCallback<RequestUpdates>() {
                override fun onSuccess(result: RequestUpdates) {
                    emitter.onSuccess(result.totalUpdates())
                }

                override fun onError(error: ErrorResponse) {
                    emitter.tryOnError(IllegalStateException(error.reason))
                }
            })
        }
    }
}
