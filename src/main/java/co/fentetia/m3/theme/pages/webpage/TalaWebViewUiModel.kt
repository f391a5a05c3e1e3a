package co.fentetia.m3.theme.pages.webpage

import z30.Serializable2

/**
 * Only url is required; the app bar and extra headers are optional.
 */
@Serializable2
data class TalaWebViewUiModel(
    val url: String,
    val topAppBarModel: TalaTopAppBarUiModel? = null,
    val extraHeaders: Map<String, String>? = null,
)
