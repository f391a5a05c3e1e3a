/*
 * Holds the settings for creating one service: the interface class, the base URL, the retry,
 * secure and trusted flags, and a retry count. Builder takes the URL and class up front, and build
 * copies all six values into a new instance.
 */
package co.fentetia.atlas.android.core.webapi

class ServiceConfiguration<S> {

    /**
     * Reading serviceClass or baseUrl before assignment throws, because both are lateinit; build
     * always assigns both.
     */
    lateinit var serviceClass: Class<S>
    lateinit var baseUrl: String
    @JvmField var retryEnabled: Boolean = false
    @JvmField var secure: Boolean = false
    @JvmField var trusted: Boolean = false
    @JvmField var retryCount: Int = 0

    class Builder<S> constructor(
        private val baseUrl: String,
        private val serviceClass: Class<S>
    ) {

        var retryEnabled: Boolean = false
        var secure: Boolean = false
        var trusted: Boolean = false
        var retryCount: Int = 0

        fun build(): ServiceConfiguration<S> {

            return ServiceConfiguration<S>().also { serviceConfiguration ->
                serviceConfiguration.serviceClass = serviceClass
                serviceConfiguration.baseUrl = baseUrl
                serviceConfiguration.retryEnabled = retryEnabled
                serviceConfiguration.secure = secure
                serviceConfiguration.trusted = trusted
                serviceConfiguration.retryCount = retryCount
            }
        }
    }
}
