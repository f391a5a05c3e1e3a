/*
 * Pairs a channel type string with a name string.
 */
package co.fentetia.atlas.tiab.cashin.presentation.category.compose

data class ChannelTypeInfoUiModel(val type: String, val name: String)
