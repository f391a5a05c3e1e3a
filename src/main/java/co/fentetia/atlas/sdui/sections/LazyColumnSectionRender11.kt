package co.fentetia.atlas.sdui.sections

import androidx.compose.foundation.lazy.LazyListScope
import co.fentetia.atlas.sdui.actions.Action

// The receiver is never assigned, so invoking this always throws.
internal class LazyColumnSectionRender11 internal constructor(
    lazyColumnSection: LazyColumnSection,
    private val actionSink: (Action) -> Unit,
) : (LazyListScope) -> Unit {
    private var receiver: LazyColumnSection? = null

    override fun invoke(lazyListScope: LazyListScope) {
        throw NullPointerException()
    }
}
