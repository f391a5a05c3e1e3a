/*
 * Implements TopUpNetwork over a Retrofit TopUpApi that is built once per instance, with Gson
 * conversion and an OkHttp client that adds session headers to each request. Each public method
 * forwards to the matching TopUpApi call inside safeApiCall with ioDispatcher and returns the
 * resulting NetworkResult. All calls share the single api client and need no particular order.
 * getCardInfo and initiateTopUp build their request bodies here, while the account methods pass
 * the bodies their callers built.
 */
package co.fentetia.atlas.topup.network.retrofit

import co.fentetia.addSessionHeaders
import co.fentetia.applyDefaultSettings
import co.fentetia.atlas.android.core.common.data.CoroutinesDataSourceAtlas
import co.fentetia.atlas.android.core.utilities.AppEnvironment
import co.fentetia.atlas.topup.network.model.NetworkCardInfo
import co.fentetia.atlas.topup.network.model.NetworkOffers
import co.fentetia.atlas.topup.network.model.NetworkProviders
import co.fentetia.atlas.topup.network.model.NetworkTopUpAccountAdd
import co.fentetia.atlas.topup.network.model.NetworkTopUpAccountUpdate
import co.fentetia.atlas.topup.network.model.NetworkTopUpAccounts
import co.fentetia.atlas.topup.network.model.TopUpAccountUpdateRequest
import co.fentetia.atlas.topup.network.model.TopUpCardRequest
import co.fentetia.atlas.topup.network.model.TopUpInitiate
import co.fentetia.atlas.topup.network.model.TopUpInitiateRequest
import co.fentetia.atlas.topup.network.model.TopUpNewAccountRequest
import co.fentetia.atlas.topup.ui.confirmation.TopUpConfirmationData
import co.fentetia.baseOkHttpClientBuilder
import co.fentetia.common.core.data.network.NetworkResult
import co.fentetia.common.core.data.network.OkHttpDecorator
import co.fentetia.createGsonBuilder
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import retrofit2.Retrofit
import rq.a_2
import co.fentetia.usersession.SessionInfoStorage
import topup.TopUpNetwork
import un.K_2

/**
 * Singleton scope means one Retrofit client and one OkHttp configuration serve the whole injection
 * component.
 */
@Singleton
internal class RetrofitTopUpNetwork @Inject constructor(
    private val okHttpDecorator: OkHttpDecorator,
    private val sessionInfoStorage: SessionInfoStorage,
    private val ioDispatcher: K_2,
) : TopUpNetwork, CoroutinesDataSourceAtlas() {

    /**
     * Built during construction, so AppEnvironment.getBaseUrl() is read once and later changes to
     * it do not affect this instance.
     */
    private val api = Retrofit.Builder()
        .baseUrl(AppEnvironment.getBaseUrl())
        .addConverterFactory(a_2.b(createGsonBuilder().create()))
        .client(
            baseOkHttpClientBuilder().build().newBuilder()
                .retryOnConnectionFailure(true)
                .apply {
                    // Default settings come first, then the decorator, then the session
                    // interceptor. OkHttp runs application interceptors in the order they were
                    // added, so the session interceptor runs after any interceptors the decorator
                    // adds.
                    applyDefaultSettings()
                    okHttpDecorator.decorate(this)
                    // Runs for every request and calls addSessionHeaders with sessionInfoStorage
                    // each time, rather than once when the client is built.
                    addInterceptor { chain: Interceptor.Chain ->
                        val url = chain.request().url().newBuilder().build()
                        val request = chain.request().newBuilder().apply {
                            url(url)
                            addSessionHeaders(sessionInfoStorage)
                        }.build()
                        chain.proceed(request)
                    }
                }
                .build()
        )
        .build()
        .create(TopUpApi::class.java)

    override suspend fun getTopUpProviders(): NetworkResult<NetworkProviders> {
        return safeApiCall(ioDispatcher) {
            api.getTopUpProviders()
        }
    }

    override suspend fun getNetworkOffers(providerId: Int): NetworkResult<NetworkOffers> {
        return safeApiCall(ioDispatcher) {
            api.getNetworkOffers(providerId)
        }
    }

    /**
     * Sends a TopUpCardRequest built with its default values, since this function takes no input
     * from the caller.
     */
    override suspend fun getCardInfo(): NetworkResult<NetworkCardInfo> {
        return safeApiCall(ioDispatcher) {
            api.getCardInfo(
                request = TopUpCardRequest()
            )
        }
    }

    /**
     * Only the selected phone's number and the offer's code are sent. Other fields of
     * confirmationData never reach the server.
     */
    override suspend fun initiateTopUp(confirmationData: TopUpConfirmationData): NetworkResult<TopUpInitiate> {
        return safeApiCall(ioDispatcher) {
            api.initiateTopUp(
                request = TopUpInitiateRequest(
                    phoneNumber = confirmationData.selectedTopUpPhone.phoneNumber,
                    offerCode = confirmationData.offer.code
                )
            )
        }
    }

    override suspend fun getAccounts(): NetworkResult<NetworkTopUpAccounts> {
        return safeApiCall(ioDispatcher) {
            api.getAccounts()
        }
    }

    /**
     * accountId is passed separately from the request body, which carries the account number and
     * provider id.
     */
    override suspend fun updateAccount(
        accountId: Int,
        request: TopUpAccountUpdateRequest
    ): NetworkResult<NetworkTopUpAccountUpdate> {
        return safeApiCall(ioDispatcher) {
            api.updateAccount(accountId, request)
        }
    }

    /**
     * The caller's request is sent as it was built, including its description.
     */
    override suspend fun addAccount(request: TopUpNewAccountRequest): NetworkResult<NetworkTopUpAccountAdd> {
        return safeApiCall(ioDispatcher) {
            api.addAccount(request)
        }
    }

}
