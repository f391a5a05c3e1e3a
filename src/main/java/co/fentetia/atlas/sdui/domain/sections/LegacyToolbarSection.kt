/*
 * Renders a server-driven toolbar section of two or three stacked text lines on an elevated
 * surface. render wraps ToolbarContent in a Surface that has top app bar elevation. It passes a
 * full-width, fixed-height modifier to that content. The column centers its lines vertically, with
 * a theme gap between them, and starts them at the toolbar inset.
 */
package co.fentetia.atlas.sdui.domain.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.theme.Theme
import styles.Typography

/**
 * The section type is taken from the LegacyToolbar ordinal and paired with the matching layout
 * string.
 */
class LegacyToolbarSection(
    localId: Int,
    private val title: String,
    private val subtitle: String,
    private val thirdTitle: String?
) : Section(type = SectionType.LegacyToolbar.ordinal, layout = "LegacyToolbar", localId) {

    /**
     * The fixed height gives the vertically centered column a set space to center its lines in.
     */
    private val toolbarHeight: Dp = 120.dp

    @Composable
    private fun ToolbarContent(modifier: Modifier = Modifier) {
        Column(
            modifier = modifier
                .padding(start = Theme.Dimens.toolbarInset),
            verticalArrangement = Arrangement.spacedBy(
                Theme.Spacing.itemGap,
                Alignment.CenterVertically
            ),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                fontWeight = FontWeight.Bold,
                style = Typography.titleStyle
            )

            Text(
                text = subtitle,
                fontWeight = FontWeight.Light,
                style = Typography.subtitleStyle
            )

            // A null or blank third title, such as "  ", adds no line, so only two lines are
            // centered.
            thirdTitle?.takeIf { it.isNotBlank() }?.let {
                Text(
                    text = it,
                    fontWeight = FontWeight.Light,
                    style = Typography.subtitleStyle
                )
            }

        }

    }

    @Composable
    override fun render(modifier: Modifier, actionSink: (Action) -> Unit) {
        Surface(
            modifier = modifier,
            elevation = AppBarDefaults.TopAppBarElevation,
            content = {
                ToolbarContent(Modifier.fillMaxWidth().height(toolbarHeight))
            }
        )
    }
}
