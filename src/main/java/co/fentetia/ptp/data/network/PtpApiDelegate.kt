package co.fentetia.ptp.data.network

import co.fentetia.addDemoAppHeaderIfNeeded
import co.fentetia.addRequestIdHeaderIfNeeded
import co.fentetia.applyTimeouts
import co.fentetia.client
import co.fentetia.common.core.data.network.OkHttpDecorator
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.demo.DemoModeStatus
import co.fentetia.demo.request.RequestIdProvider
import co.fentetia.newGsonBuilder
import co.fentetia.ptp.data.models.PtpApiConfig
import co.fentetia.ptp.data.models.PtpOption
import co.fentetia.usersession.SessionInfoStorage
import com.squareup.anvil.annotations.ContributesBinding
import j60.t0
import k60.f_2
import l60.a_2

@ContributesBinding(scope = ActivityScope::class, boundType = PtpApi::class)
class PtpApiDelegate(
    config: PtpApiConfig,
    decorator: OkHttpDecorator,
    storage: SessionInfoStorage,
    provider: RequestIdProvider,
    status: DemoModeStatus,
) : PtpApi {
    /**
     * Built once per delegate. All four overrides share this instance, so the headers, retry and
     * timeouts below apply to every call.
     */
    private val api: PtpApi =
        t0().apply {
            // A blank configured base URL falls back to a placeholder address
            b(config.apiBaseUrl.ifBlank { "https://0.0.0.0" })
            a(a_2.c(newGsonBuilder().create()))
            d.add(f_2())
            // The decorator gets the builder after every setting above, so its changes win.
            d(
                client.newBuilder().build().newBuilder().apply {
                    addRequestIdHeaderIfNeeded(this, provider)
                    addDemoAppHeaderIfNeeded(status)
                    // Application interceptors run in the order added: request id and demo headers
                    // come before the session headers.
                    addInterceptor(SessionHeaderInterceptor(storage))
                    retryOnConnectionFailure(true)
                    applyTimeouts(this)
                }.also(decorator::decorateOkHttpBuilder)
                .build()
            )
        }
            .c()
            .b(PtpApi::class.java)

    override suspend fun getPtpActive() = api.getPtpActive()

    override suspend fun getPromiseActive() = api.getPromiseActive()

    override suspend fun getPtpSchedule() = api.getPtpSchedule()

    override suspend fun createPtp(ptpOption: PtpOption) = api.createPtp(ptpOption)
}
