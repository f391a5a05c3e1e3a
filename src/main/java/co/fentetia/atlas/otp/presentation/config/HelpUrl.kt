/*
 * A help link setting that is either absent or a URL defaulting to a support article.
 */
package co.fentetia.atlas.otp.presentation.config

sealed class HelpUrl {
    data object NotImplemented : HelpUrl()
    data class Implemented(val url: String = "https://support.example/hc/es-mx/articles/verification-code-help") : HelpUrl()
}
