/*
 * Closed set of tag color schemes: three fixed variants, plus Custom, which carries its background
 * and content colors as strings.
 */
package co.fentetia.m3.theme.elements.tag

sealed interface TagType {
    data object Primary : TagType

    data object Secondary : TagType

    data object Error : TagType

    data class Custom(
        val backgroundColor: String,
        val contentColor: String
    ) : TagType
}
