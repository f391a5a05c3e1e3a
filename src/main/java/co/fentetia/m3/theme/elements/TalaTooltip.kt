/*
 * Shows a tooltip through TooltipMessage inside a restartable group. When the group yields a
 * restart scope, it stores on that scope a TalaTooltipRestartLambda holding the values this run
 * used.
 */
package co.fentetia.m3.theme.elements

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.elements.messages.TooltipMessage
import co.fentetia.m3.theme.models.TalaTextColor
import l3.z1_2

object TalaTooltip {

    fun showTooltip(
        changed: Int,
        backgroundColor: Long,
        composer: Composer,
        modifier: Modifier,
        textColor: TalaTextColor,
        tooltipText: String,
        content: Function2<Composer, Int, Unit>
    ) {
        var tooltipBackgroundColor = backgroundColor
        var tooltipModifier = modifier
        val restartComposer = composer.startRestartGroup(1884062479)
        // The fixed 0x6d80 bits are added on every call. For example, a changed text with
        // `changed` 0 gives 32 or 0x6d80 = 0x6da0.
        val dirty = (if (restartComposer.changed(tooltipText)) 32 else 16) or changed or 0x6d80
        val resolvedTextColor: TalaTextColor
        // When executed, the `backgroundColor`, `modifier` and `textColor` arguments are all
        // replaced, so only `tooltipText`, `content` and `changed` affect what is shown.
        if (restartComposer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
            // The default modifier and colors are always used here
            val defaultModifier = Modifier
            tooltipBackgroundColor = Palette.DarkGreen.tooltipBackground
            resolvedTextColor = TalaTextColor.White
            // The flags passed on keep only the text bits of dirty and add 0x36d86. With dirty
            // 0x6da0 that gives 0x20 or 0x36d86 = 0x36da6.
            TooltipMessage.showTooltip(
                dirty and 0x70 or 0x36d86,
                tooltipBackgroundColor,
                restartComposer,
                defaultModifier,
                resolvedTextColor,
                tooltipText,
                content
            )
            tooltipModifier = defaultModifier
        } else {
            // When skipped, the passed-in modifier, background and text color are kept, and they
            // go to the restart lambda unchanged.
            restartComposer.skipToGroupEnd()
            resolvedTextColor = textColor
        }
        // The restart lambda gets the original `changed` rather than dirty, plus whichever
        // modifier, colors and text this run resolved.
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            (scope as z1_2).d = TalaTooltipRestartLambda(
                this,
                content,
                tooltipText,
                tooltipModifier,
                tooltipBackgroundColor,
                resolvedTextColor,
                changed
            )
        }
    }

}
