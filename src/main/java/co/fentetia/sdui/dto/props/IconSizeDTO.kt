/*
 * Serializable set of five icon sizes, declared from XXSmall up to Large.
 */
package co.fentetia.sdui.dto.props

import kotlinx.serialization.Serializable

@Serializable
enum class IconSizeDTO { XXSmall, XSmall, Small, Medium, Large }
