/*
 * Provides two fixed SpannableTextSection samples, each wrapped in a Material 3 Surface and
 * rendered at once with an empty callback. Both share id, padding, alignment, style and color.
 * They differ in message, weight and the spans they mark: one marks a single word with an action,
 * the other two words, one of which has no action.
 */
package co.fentetia.atlas.sdui.render.sections

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.domain.layoutprops.InternalPadding
import co.fentetia.atlas.sdui.domain.layoutprops.InternalTextAlign
import co.fentetia.atlas.sdui.domain.layoutprops.Weight
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.m3.theme.models.TalaTextStyle

internal val spannableTextLinkContent: @Composable () -> Unit = {
    Surface {
        // The span word "learn" appears once in the message. Weight is null, so this call applies
        // no weight. Render receives a bare Modifier and an empty trailing lambda.
        SpannableTextSection(
            id = 1,
            padding = InternalPadding(16, 8, 16, 8),
            message = "Click here to learn more",
            enabled = true,
            textAlign = InternalTextAlign.START,
            weight = null,
            style = TalaTextStyle.Body1,
            color = TalaTextColor.Primary,
            spannables =
            listOf(
                SpannableTextSection.SpannableText(
                    word = "learn",
                    action = Action.OpenHelpCenter,
                    color = TalaTextColor.PrimaryClickable,
                    style = TalaTextStyle.ActionLink
                )
            ),
            "SpannableText"
        ).Render(Modifier) {}
    }
}

internal val spannableTextHelpContent: @Composable () -> Unit = {
    Surface {
        // Here "Click" starts the message and "help" ends it. The second span has a null action
        // and a different style. Weight(1f, fill = true) is passed where the first sample passed
        // null.
        SpannableTextSection(
            id = 1,
            padding = InternalPadding(16, 8, 16, 8),
            message = "Click here or there for help",
            enabled = true,
            textAlign = InternalTextAlign.START,
            weight = Weight(
                weight = 1f,
                fill = true
            ),
            style = TalaTextStyle.Body1,
            color = TalaTextColor.Primary,
            spannables =
            listOf(
                SpannableTextSection.SpannableText(
                    word = "Click",
                    action = Action.OpenHelpCenter,
                    color = TalaTextColor.PrimaryClickable,
                    style = TalaTextStyle.ActionLink
                ),
                SpannableTextSection.SpannableText(
                    word = "help",
                    action = null,
                    color = TalaTextColor.PrimaryClickable,
                    style = TalaTextStyle.Subheader1
                )
            ),
            "SpannableText"
        ).Render(Modifier) {}
    }
}
