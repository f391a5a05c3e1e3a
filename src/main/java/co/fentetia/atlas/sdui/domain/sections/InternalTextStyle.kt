/*
 * Maps each named text style to a TextStyle from the shared Typography. Each value is built once,
 * when the enum class is first initialised, and is not recomputed per use.
 */
package co.fentetia.atlas.sdui.domain.sections

import ui.Typography
import androidx.compose.ui.text.TextStyle

enum class InternalTextStyle(val textStyle: TextStyle) {
    Display(Typography.display()),
    Header1(Typography.header1()),
    Header2(Typography.header2()),
    SubHeader1(Typography.subHeader1()),
    SubHeader2(Typography.subHeader2()),
    Body1(Typography.body1()),
    Body2(Typography.body2()),
    Label1(Typography.label1()),
    Label2(Typography.label2()),
    Caption(Typography.caption()),
    ActionLink(Typography.actionLink())
}
