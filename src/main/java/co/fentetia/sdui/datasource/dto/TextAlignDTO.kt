/*
 * Fixed set of horizontal text alignments, identified by constant name.
 */
package co.fentetia.sdui.datasource.dto

enum class TextAlignDTO {
    START,
    END,
    CENTER,
}
