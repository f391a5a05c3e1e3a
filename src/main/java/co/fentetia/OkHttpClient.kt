/*
 * Holds the shared OkHttpClient and Gson instances and the helpers that configure client, request
 * and Retrofit builders. Interceptor helpers add to an OkHttpClient.Builder and return it for
 * chaining. Session helpers put X-Session-ID and X-User-ID on a Request.Builder. Timeout helpers
 * turn a TimeoutSettings into fixed builder timeouts, and the other functions forward to these
 * under further names.
 */
package co.fentetia

import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.demo.DemoModeStatus
import co.fentetia.demo.request.RequestIdProvider
import co.fentetia.usersession.SessionInfoStorage
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

@JvmField
val okHttpClient = OkHttpClient()

@JvmField
val gson = Gson()

fun OkHttpClient.Builder.addRequestIdHeaderIfNeeded(provider: RequestIdProvider): OkHttpClient.Builder =
    addInterceptor(object : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()

            return chain.proceed(request)
        }
    })

/**
 * The JvmName keeps this apart from the extension above, which compiles to a static method with
 * the same parameters.
 */
@JvmName("addRequestIdHeaderIfNeededTo")
fun addRequestIdHeaderIfNeeded(builder: OkHttpClient.Builder, provider: RequestIdProvider) =
    builder.addRequestIdHeaderIfNeeded(provider)

/** Adds the demo app's header interceptor for the given demo mode; returns the builder, as callers chain it. */
fun OkHttpClient.Builder.addDemoAppHeaderIfNeeded(demoModeStatus: DemoModeStatus): OkHttpClient.Builder =
    addInterceptor(DemoAppHeaderInterceptor(demoModeStatus))

@JvmName("addDemoAppHeaderIfNeededTo")
fun addDemoAppHeaderIfNeeded(builder: OkHttpClient.Builder, demoModeStatus: DemoModeStatus) =
    builder.addDemoAppHeaderIfNeeded(demoModeStatus)

@Throws(NoSessionException::class)
fun addSessionHeaders(builder: Request.Builder, sessionInfoStorage: SessionInfoStorage) {
    // The cast throws ClassCastException for any other SessionInfoStorage, before any header is
    // set.
    val store = sessionInfoStorage as SecuritySettingsImpl
    val sessionId = store.sessionId
    // A null or empty id throws NoSessionException and leaves the builder without either header.
    // header() replaces an existing X-Session-ID, while addHeader below appends one more X-User-ID
    // on each call.
    if (!sessionId.isNullOrEmpty()) {
        builder.header("X-Session-ID", sessionId)
    } else {
        throw NoSessionException("No session id provided")
    }

    builder.addHeader("X-User-ID", store.personId.toString())
}

/**
 * [addSessionHeaders] in the form that the service builders call: [sessionId] gets the stored
 * session id (null when there is none, or it is empty) and returns the one to send, or throws.
 */
fun addSessionHeaders(builder: Request.Builder, sessionInfoStorage: SessionInfoStorage, sessionId: (String?) -> String) {
    // Null and empty ids both reach the lambda as null, so the lambda alone decides what to send
    // or whether to throw.
    builder.header("X-Session-ID", sessionId(sessionInfoStorage.sessionId?.takeUnless { it.isEmpty() }))
    builder.addHeader("X-User-ID", (sessionInfoStorage as SecuritySettingsImpl).personId.toString())
}

fun applyTimeouts(builder: OkHttpClient.Builder) {
    val timeouts = getTimeouts()
    val callTimeout = timeouts.callTimeout
    val readTimeout = timeouts.readTimeout
    val connectTimeout = timeouts.connectTimeout
    val writeTimeout = timeouts.writeTimeout

    // Only the setting's type matters: any SpecifiedDuration gives 10 seconds. With getTimeouts'
    // values, read and connect get 10 seconds, and call and write are left unset on the builder.
    if (callTimeout is SpecifiedDuration) {
        builder.callTimeout(10, TimeUnit.SECONDS)
    }
    if (readTimeout is SpecifiedDuration) {
        builder.readTimeout(10, TimeUnit.SECONDS)
    }
    if (connectTimeout is SpecifiedDuration) {
        builder.connectTimeout(10, TimeUnit.SECONDS)
    }
    if (writeTimeout is SpecifiedDuration) {
        builder.writeTimeout(10, TimeUnit.SECONDS)
    }
}

private inline fun getTimeouts(): TimeoutSettings {
    // Makes a new instance on each call, so the settings applied in applyStandardTimeouts never
    // change the defaults that applyTimeouts sees.
    return TimeoutSettings().apply {
        callTimeout = UnspecifiedTimeout
        readTimeout = StandardTimeout
        connectTimeout = StandardTimeout
        writeTimeout = UnspecifiedTimeout
    }
}

/**
 * Each read gives a new builder with gson's configuration, so changes made to it leave the shared
 * gson as it was.
 */
val newGsonBuilder: GsonBuilder
    get() = gson.newBuilder()

/** [okHttpClient], [newGsonBuilder] and the builders' defaults under the names that the wallet's service builder calls. */
val defaultOkHttpClient: OkHttpClient get() = okHttpClient

fun createGsonBuilder(): GsonBuilder = newGsonBuilder

fun applyRetrofitDefaults(builder: Retrofit.Builder) {
    builder.applyCommonConfig()
}

fun applyRequestId(builder: OkHttpClient.Builder, provider: RequestIdProvider) {
    builder.addRequestIdHeaderIfNeeded(provider)
}

fun applyDemoMode(builder: OkHttpClient.Builder, demoModeStatus: DemoModeStatus) {
    builder.addDemoAppHeaderIfNeeded(demoModeStatus)
}

/** As [applyTimeouts], with the settings that [settings] makes over the standard ones. */
fun applyStandardTimeouts(builder: OkHttpClient.Builder, settings: TimeoutSettings.() -> Unit) {
    // For example, settings = { profile(TimeoutProfile.STANDARD) } makes all four StandardTimeout,
    // so all four get 10 seconds; an empty block matches applyTimeouts.
    val timeouts = getTimeouts().apply(settings)
    if (timeouts.callTimeout is SpecifiedDuration) builder.callTimeout(10, TimeUnit.SECONDS)
    if (timeouts.readTimeout is SpecifiedDuration) builder.readTimeout(10, TimeUnit.SECONDS)
    if (timeouts.connectTimeout is SpecifiedDuration) builder.connectTimeout(10, TimeUnit.SECONDS)
    if (timeouts.writeTimeout is SpecifiedDuration) builder.writeTimeout(10, TimeUnit.SECONDS)
}
