/*
 * Serializable page description: the URL to load, an optional top bar and optional extra request
 * headers.
 */
package co.fentetia.m3.theme.pages.webpage

import kotlinx.serialization.Serializable

@Serializable
data class TalaWebViewUiModel(
    val url: String,
    val topAppBarModel: TalaTopAppBarUiModel? = null,
    val extraHeaders: Map<String, String>? = null,
)
