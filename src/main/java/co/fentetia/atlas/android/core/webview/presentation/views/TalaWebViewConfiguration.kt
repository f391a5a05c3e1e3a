/*
 * Holds the options that control a TalaWebView screen, built through a Builder and read by the
 * page client and host activity. Only the URL can be changed after the Builder is created; every
 * other option is fixed by the Builder's constructor arguments. build copies all values into an
 * immutable Serializable object, so the whole configuration can travel in an Intent or Bundle.
 */
package co.fentetia.atlas.android.core.webview.presentation.views

import java.io.Serializable

class TalaWebViewConfiguration private constructor(
    val url: String?,
    val isStopAwareWebViewClient: Boolean,
    val stopUrl: String?,
    val enableAuth: Boolean,
    val enablePermissionRequest: Boolean,
    val proceedOnSslError: Boolean,
    val confirmOnBackPress: Boolean,
    val confirmationMessage: String
) : Serializable {

    /**
     * Every field except url is a val, so those options are set only through named constructor
     * arguments such as proceedOnSslError.
     */
    data class Builder(
        private var url: String? = null,
        private val isStopAwareWebViewClient: Boolean = false,
        private val stopUrl: String? = null,
        private val enableAuth: Boolean = false,
        private val enablePermissionRequest: Boolean = false,
        private val proceedOnSslError: Boolean = false,
        private val confirmOnBackPress: Boolean = false,
        private val confirmationMessage: String = ""
    ) {

        /**
         * Returns the builder itself through apply, so calls can be chained before build.
         */
        fun setUrl(url: String) = apply {
            this.url = url
        }

        /** [setUrl] under the name that the KYC rejection sheet calls. */
        fun url(url: String) = setUrl(url)

        /**
         * A url left unset stays null in the built configuration.
         */
        fun build() = TalaWebViewConfiguration(
            url = url,
            isStopAwareWebViewClient = isStopAwareWebViewClient,
            stopUrl = stopUrl,
            enableAuth = enableAuth,
            enablePermissionRequest = enablePermissionRequest,
            proceedOnSslError = proceedOnSslError,
            confirmOnBackPress = confirmOnBackPress,
            confirmationMessage = confirmationMessage
        )
    }
}
