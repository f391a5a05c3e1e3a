/*
 * Adapts a two-argument composable lambda to card content that takes a ColumnScope. invoke ignores
 * the scope and calls content with 0 unless the composer chooses to skip the group.
 */
package co.fentetia.m3.theme.elements

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

/**
 * Card content that renders the wrapped [content].
 */
class CardContentLambda(content: Function2<Composer, Int, Unit>, kind: Int) :
    Function3<ColumnScope, Composer, Int, Unit> {
    val kind: Int = kind
    val content: Function2<Composer, Int, Unit> = content

    /**
     * Each kind value runs the same check. For changed = 16, (16 and 0x11) is 16, so shouldExecute
     * gets false first and may skip to the group end without calling content.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        val content = this.content
        when (kind) {
            0 -> {
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    content.invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    content.invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    content.invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
