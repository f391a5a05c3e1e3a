/*
 * Draws one clickable card section. render wraps a padded row in ActionCard, whose click hands the
 * stored action to the caller's actionSink. In that row the icon comes first, then the text column
 * from SmallCardText, then an arrow image when showArrowIcon is true. SmallCardText takes the
 * row's RowScope as a parameter so it can give its column a weight.
 */
package co.fentetia.atlas.sdui.domain.sections

import Ic.u_2
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.theme.dimens.Dimens
import co.fentetia.theme.dimens.Spacing
import co.fentetia.theme.elements.ActionCard
import co.fentetia.theme.utils.iconModifier
import resources.R
import typography.Typography

/**
 * Clickable card showing an icon, a title and a subtitle, optionally followed by an arrow icon.
 * The subtitle is either a single key text or a key/value pair on one baseline-aligned row.
 */
class SmallCard(
    localId: Int,
    private val icon: String,
    private val title: String,
    private val subTitleKey: String,
    private val subTitleValue: String?,
    private val showArrowIcon: Boolean,
    private val action: Action,
): Section(SectionType.SmallCard.ordinal, "SmallCard", localId) {
    /**
     * The RowScope is passed in because weight exists only inside a row's scope, and this member
     * function is not a RowScope extension.
     */
    @Composable
    private fun SmallCardText(scope: RowScope, modifier: Modifier = Modifier) {
        Column(
            modifier =
                with(scope) {
                    // The start padding keeps the text apart from the icon. Weight 1f gives the
                    // column whatever row width the icon and arrow leave, so the arrow ends up at
                    // the far end.
                    modifier.padding(start = Dimens.horizontalPadding).weight(1f)
                },
            verticalArrangement = Arrangement.spacedBy(Spacing.elementSpacing),
            horizontalAlignment = Alignment.Start,
        ) {
            // The copied body style with normal weight is kept across recompositions and shared by
            // the key text in both branches.
            val textStyle = remember { Typography.bodyStyle().copy(fontWeight = FontWeight.Normal) }
            Text(
                text = title,
                style = Typography.labelStyle(),
            )
            // A null value shows the key on its own. Otherwise key and value share a row, and the
            // non-null check lets subTitleValue be passed as a plain String below.
            if (subTitleValue != null) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(Spacing.rowSpacing),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Both texts align by baseline, which overrides the row's Top alignment for
                    // them, so key and value sit on one text line even though their styles differ.
                    Text(
                        text = subTitleKey,
                        modifier =
                            Modifier
                                .alignByBaseline(),
                        style = textStyle,
                    )
                    Text(
                        text = subTitleValue,
                        modifier =
                            Modifier
                                .alignByBaseline(),
                        style = Typography.labelStyle(),
                    )
                }
            } else {
                Text(
                    text = subTitleKey,
                    style = textStyle,
                )
            }
        }
    }

    @Composable
    override fun render(
        modifier: Modifier,
        actionSink: (Action) -> Unit,
    ) {
        // Each click sends the same action object that the constructor received.
        ActionCard(
            onClick = { actionSink(action) },
            modifier = modifier.fillMaxWidth(),
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                modifier =
                    Modifier.padding(
                        horizontal = Dimens.horizontalPadding,
                        vertical = Dimens.verticalPadding,
                    ),
            ) {
                u_2.a(
                    icon,
                    title,
                    iconModifier(),
                )
                // this is the row's RowScope, which SmallCardText needs for weight.
                SmallCardText(this)
                // The arrow reuses the title as its content description.
                if (showArrowIcon) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_arrow),
                        contentDescription = title,
                    )
                }
            }
        }
    }
}
