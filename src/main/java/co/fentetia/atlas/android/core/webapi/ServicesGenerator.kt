package co.fentetia.atlas.android.core.webapi

import android.content.Context

import co.fentetia.atlas.android.core.webapi.config.ServicesGeneratorConfig

import retrofit2.Converter

import javax.inject.Inject

class ServicesGenerator @Inject constructor(
    private val context: Context,
    private val config: ServicesGeneratorConfig,
    private val servicesBuilder: ServicesBuilder
) {

    /**
     * Creates a service from the given service class
     */
    fun <S> createService(
        serviceClass: Class<S>,
        baseUrl: String? = null,
        loggingInterceptor: Converter.Factory? = null,
        trusted: Boolean = true,
        timeoutSeconds: Int? = null
    ): S {
        // A null baseUrl falls back to the configured API host.
        val baseUrlHydrated = baseUrl ?: config.apiBaseUrl

        // Retry and secure are forced on. The configuration's trusted flag stays false, while the
        // trusted argument is passed on separately.
        val serviceConfiguration = ServiceConfiguration.Builder(baseUrlHydrated, serviceClass)
            .apply {
                retryEnabled = true
                secure = true
                // ServicesBuilder reads the timeout from retryCount; null keeps its default.
                timeoutSeconds?.let { retryCount = it }
            }
            .build()

        return servicesBuilder.createService<S>(
            context, serviceConfiguration,
            loggingInterceptor,
            trusted
        )
    }

    /**
     * Creates a trusted service from the given service class
     */
    fun <S> createTrustedService(
        serviceClass: Class<S>,
        retryCount: Int? = null
    ): S {
        // Always uses the configured host. No override is accepted.
        val baseUrlHydrated = config.apiBaseUrl

        val serviceConfiguration = ServiceConfiguration
            .Builder(
                baseUrlHydrated,
                serviceClass
            )
            .apply {
                // retryEnabled and secure stay false here.
                trusted = true
                // A null retryCount keeps the builder default of 0.
                retryCount?.let { this.retryCount = it }
            }
            .build()
        // No logging interceptor is used, and trusted is always passed as true.
        return servicesBuilder.createService<S>(
            context, serviceConfiguration,
            null,
            true
        )
    }

    /**
     * [createService] under the name that some providers call.
     */
    fun <S> create(serviceClass: Class<S>): S = createService(serviceClass)

    /**
     * [createService] under the name that the authenticated APIs' providers call: its session
     * header interceptor sends the stored session id.
     */
    fun <S> createAuthenticatedService(serviceClass: Class<S>): S = createService(serviceClass)

    /**
     * [createTrustedService] under the name that the Play Integrity provider calls.
     */
    fun <S> createAuthService(serviceClass: Class<S>): S = createTrustedService(serviceClass)
}
