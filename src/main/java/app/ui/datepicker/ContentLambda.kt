/*
 * Adapts a composable block that expects ColumnScope into a Function2 of composer and change
 * flags; calling it runs the block inside a Column with no extra modifier.
 */
package app.ui.datepicker

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class ContentLambda(
    private val content: @Composable ColumnScope.() -> Unit,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {

    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        Column(content = {
            this@Column.content()
        }, modifier = Modifier)
    }
}
