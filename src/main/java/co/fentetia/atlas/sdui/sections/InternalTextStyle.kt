/*
 * Maps each text role to a TextStyle from SectionTextStyles. Each style is computed once, when the
 * enum class is first initialised, not on each use.
 */
package co.fentetia.atlas.sdui.sections

import androidx.compose.ui.text.TextStyle
import styles.SectionTextStyles

enum class InternalTextStyle(val textStyle: TextStyle) {
    Display(SectionTextStyles.display()),
    Header1(SectionTextStyles.header1()),
    Header2(SectionTextStyles.header2()),
    SubHeader1(SectionTextStyles.subHeader1()),
    SubHeader2(SectionTextStyles.subHeader2()),
    Body1(SectionTextStyles.body1()),
    Body2(SectionTextStyles.body2()),
    Label1(SectionTextStyles.label1()),
    Label2(SectionTextStyles.label2()),
    Caption(SectionTextStyles.caption()),
    ActionLink(SectionTextStyles.actionLink())
}
