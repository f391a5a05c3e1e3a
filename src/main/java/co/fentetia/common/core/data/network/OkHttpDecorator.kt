package co.fentetia.common.core.data.network

import okhttp3.OkHttpClient

/**
 * Adds its decorations (interceptors and the like) to an OkHttp client being built; one that
 * declares none leaves the builder as it is.
 */
interface OkHttpDecorator {
    fun decorateOkHttpBuilder(builder: OkHttpClient.Builder) {}

    /**
     * [decorateOkHttpBuilder] under the name that some clients call.
     */
    fun decorate(builder: OkHttpClient.Builder) = decorateOkHttpBuilder(builder)

    /** [decorateOkHttpBuilder] in the call form that the wallet's service builder uses. */
    operator fun invoke(builder: OkHttpClient.Builder) = decorateOkHttpBuilder(builder)
}
