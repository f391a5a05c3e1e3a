/*
 * Implements PtpApi by forwarding each call to a Retrofit-generated PtpApi. That proxy is built
 * once, when the delegate is constructed, on a copy of the shared OkHttp client with extra
 * headers, retries and timeouts. Callers depend only on the PtpApi interface, and the network
 * setup stays inside this class.
 */
package co.fentetia.ptp.data.network

import co.fentetia.addDemoAppHeaderIfNeeded
import co.fentetia.addRequestIdHeaderIfNeeded
import co.fentetia.applyTimeouts
import co.fentetia.okHttpClient as client
import co.fentetia.common.core.data.network.OkHttpDecorator
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.demo.DemoModeStatus
import co.fentetia.demo.request.RequestIdProvider
import co.fentetia.newGsonBuilder
import co.fentetia.ptp.data.models.PtpApiConfig
import co.fentetia.ptp.data.models.PtpOption
import co.fentetia.usersession.SessionInfoStorage
import com.squareup.anvil.annotations.ContributesBinding
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@ContributesBinding(scope = ActivityScope::class, boundType = PtpApi::class)
class PtpApiDelegate(
    config: PtpApiConfig,
    decorator: OkHttpDecorator,
    storage: SessionInfoStorage,
    provider: RequestIdProvider,
    status: DemoModeStatus,
) : PtpApi {
    /**
     * Built eagerly in the initializer, so the base URL and any decorator or header settings are
     * read once and fixed for this instance's lifetime.
     */
    private val api: PtpApi =
        Retrofit.Builder().apply {
            // A blank configured base URL falls back to a placeholder address
            baseUrl(config.apiBaseUrl.ifBlank { "https://0.0.0.0" })
            addConverterFactory(GsonConverterFactory.create(newGsonBuilder.create()))
            addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            client(
                client.newBuilder().build().newBuilder().apply {
                    addRequestIdHeaderIfNeeded(this, provider)
                    addDemoAppHeaderIfNeeded(status)
                    // Interceptors run in the order they are added: request id, demo header, then
                    // session headers.
                    addInterceptor(SessionHeaderInterceptor(storage))
                    retryOnConnectionFailure(true)
                    applyTimeouts(this)
                }.also(decorator::decorateOkHttpBuilder)
                .build()
            )
        }
            .build()
            .create(PtpApi::class.java)

    override suspend fun getPtpActive() = api.getPtpActive()

    override suspend fun getPromiseActive() = api.getPromiseActive()

    override suspend fun getPtpSchedule() = api.getPtpSchedule()

    /**
     * Only the option inside the schedule choice is passed down; every override returns the
     * proxy's result unchanged.
     */
    override suspend fun createPtp(ptpOption: PtpOption) = api.createPtp(ptpOption)
}
