/*
 * Implements TopUpRemoteDataSource by building one Retrofit client in the constructor and running
 * each data-source call through safeApiCall on the injected dispatcher. The init block sets the
 * base URL and Gson conversion. It also sets up an OkHttp client with connection retries,
 * timeouts, decorator settings, request-id and demo headers, plus an interceptor that adds session
 * headers. The resulting networkApi is created once and shared by all five methods.
 */
package co.fentetia.atlas.topup.network.retrofit

import co.fentetia.addDemoAppHeaderIfNeeded
import co.fentetia.addRequestIdHeaderIfNeeded
import co.fentetia.addSessionHeaders
import co.fentetia.applyTimeouts
import co.fentetia.atlas.android.core.common.data.CoroutinesDataSourceAtlas
import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.atlas.network.AppOkHttpDecorator
import co.fentetia.atlas.topup.network.TopUpRemoteDataSource
import co.fentetia.atlas.topup.network.model.TopUpCardRequest
import co.fentetia.atlas.topup.network.model.TopUpInitiateRequest
import co.fentetia.atlas.topup.ui.confirmation.TopUpConfirmationData
import co.fentetia.okHttpClient
import co.fentetia.common.core.data.network.OkHttpDecorator
import co.fentetia.demo.DemoModeStatus
import co.fentetia.demo.request.RequestIdProvider
import co.fentetia.newGsonBuilder
import co.fentetia.usersession.SessionInfoStorage
import kotlinx.coroutines.CoroutineDispatcher
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class RetrofitTopUpRemote @Inject constructor(
    decorator: OkHttpDecorator,
    private val sessionInfoStorage: SessionInfoStorage,
    private val dispatcher: CoroutineDispatcher,
    requestIdProvider: RequestIdProvider,
    demoModeStatus: DemoModeStatus
) : CoroutinesDataSourceAtlas(), TopUpRemoteDataSource {

    /**
     * Assigned in init, so it is ready before any data-source method can run.
     */
    private val networkApi: RetrofitTopUpNetworkApi

    init {
        val retrofit = Retrofit.Builder()
        retrofit.baseUrl(TalaBuildConfig.getHost())
        retrofit.addConverterFactory(GsonConverterFactory.create(newGsonBuilder.create()))

        // Starts from a builder derived from the shared okHttpClient, so the settings added below
        // apply to this client rather than to the shared one.
        val client = okHttpClient.newBuilder().build().newBuilder()
        client.retryOnConnectionFailure(true)
        applyTimeouts(client)
        (decorator as AppOkHttpDecorator).decorateOkHttpBuilder(client)
        client.addRequestIdHeaderIfNeeded(requestIdProvider)
        client.addDemoAppHeaderIfNeeded(demoModeStatus)

        // This interceptor runs for each request at send time. Session headers therefore come from
        // whatever sessionInfoStorage holds when the call is made, not when this object was
        // constructed.
        client.addInterceptor { chain ->
            val request = chain.request()
            val url = request.url.newBuilder().build()

            val builder = request.newBuilder()
            builder.url(url)

            addSessionHeaders(builder, sessionInfoStorage)
            val newRequest = builder.build()
            // The rebuilt request, now carrying session headers, continues down the chain, and its
            // response is returned as is.
            chain.proceed(newRequest)
        }

        // The OkHttp client has to be attached before retrofit.build(), which captures it for
        // every call made through networkApi.
        retrofit.client(client.build())
        networkApi = retrofit.build().create(RetrofitTopUpNetworkApi::class.java)
    }

    override suspend fun getAccounts() = safeApiCall(dispatcher) {
        networkApi.getAccounts()
    }

    override suspend fun getCardInfo() = safeApiCall(dispatcher) {
        // Sends a default-constructed TopUpCardRequest, so this call takes no input from the
        // caller.
        networkApi.getCardInfo(TopUpCardRequest())
    }

    override suspend fun getNetworkOffers(providerId: Int) = safeApiCall(dispatcher) {
        networkApi.getNetworkOffers(providerId)
    }

    override suspend fun getTopUpProviders() = safeApiCall(dispatcher) {
        networkApi.getTopUpProviders()
    }

    /**
     * Only the selected phone number and the offer code from the confirmation data go into the
     * request, in that constructor order.
     */
    override suspend fun initiateTopUp(confirmationData: TopUpConfirmationData) = safeApiCall(dispatcher) {
        val request = TopUpInitiateRequest(
            confirmationData.selectedTopUpPhone.phoneNumber,
            confirmationData.offer.code
        )
        networkApi.initiateTopUp(request)
    }
}
