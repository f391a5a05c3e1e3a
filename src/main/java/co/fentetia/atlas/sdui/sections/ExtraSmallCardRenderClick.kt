package co.fentetia.atlas.sdui.sections

import co.fentetia.atlas.sdui.actions.Action

/** Click handler of [ExtraSmallCard]: forwards the card's action to [actionSink] when there is one. */
internal fun ExtraSmallCard.clickHandler(actionSink: (Action) -> Unit): () -> Unit = {
    clickAction?.let { actionSink(it) }
}
