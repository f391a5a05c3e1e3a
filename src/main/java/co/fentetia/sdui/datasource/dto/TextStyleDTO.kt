/*
 * Fixed set of named text styles, identified by constant name.
 */
package co.fentetia.sdui.datasource.dto

enum class TextStyleDTO {
    Display,
    Header1,
    Header2,
    SubHeader1,
    SubHeader2,
    Body1,
    Body2,
    Label1,
    Label2,
    Caption,
    ActionLink,
}
