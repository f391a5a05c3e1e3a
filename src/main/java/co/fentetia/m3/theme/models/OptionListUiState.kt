/*
 * Holds the plain strings for a list of options.
 */
package co.fentetia.m3.theme.models

data class OptionListUiState(
    val items: List<String>,
)
