package co.fentetia.m3.theme.pages.webpage

import kotlinx.serialization.Serializable

/**
 * The top app bar of a web page: the title it shows.
 */
@Serializable
data class TalaTopAppBarUiModel(
    val title: String,
)
