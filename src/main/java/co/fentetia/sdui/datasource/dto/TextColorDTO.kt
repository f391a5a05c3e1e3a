/*
 * Fixed set of named text colours, identified by constant name.
 */
package co.fentetia.sdui.datasource.dto

enum class TextColorDTO {
    DarkGreen,
    Orange50,
    Teal70,
    Red50,
    Bone0,
}
