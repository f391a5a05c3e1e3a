package co.fentetia.m3.theme.models

/**
 * The text styles of the design system; each maps to one entry of TalaTypography (see textStyle)
 * and to one TalaText composable (see RenderText).
 */
enum class TalaTextStyle {
    ActionLink,
    Body1,
    Body2,
    Caption,
    Display,
    Header1,
    Header2,
    Label1,
    Label2,
    Subheader1,
    Subheader2,
}
