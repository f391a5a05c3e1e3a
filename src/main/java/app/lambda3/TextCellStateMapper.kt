/*
 * Converts action-button data for a text cell, acting as a one-argument function whose behavior is
 * fixed by the constructor that built it. The rendering path hands its state conversion to a
 * second mapper in state mode, so one call rebuilds both the callbacks and the colors of an
 * action.
 */
package app.lambda3

import androidx.recyclerview.widget.k3_2
import messageaction.ActionModel
import messageaction.ActionRendering
import messageaction.ActionState
import zendesk.ui.android.conversation.textcell.TextCellView

/**
 * Mode 0 rebuilds an [ActionRendering] with the view's click callbacks and a restyled state;
 * mode 1 builds an [ActionState] for the action using the view's enabled or disabled colors.
 */
class TextCellStateMapper private constructor(
    private val mode: Int,
    private val action: ActionModel,
    private val view: TextCellView
) : Function1<Any?, Any?> {

    /**
     * Argument order selects the mode: action first gives mode 1, the state mapper.
     */
    constructor(action: ActionModel, view: TextCellView) : this(1, action, view)

    /**
     * View first gives mode 0, the rendering mapper.
     */
    constructor(view: TextCellView, action: ActionModel) : this(0, action, view)

    /**
     * The input is cast unchecked to the type each mode expects, so passing the other type throws
     * ClassCastException.
     */
    override fun invoke(input: Any?): Any? = when (mode) {
        0 -> {
            val rendering = input as ActionRendering
            val builder = k3_2(18)
            builder.b = rendering.onActionButtonClicked
            builder.d = rendering.onPostbackButtonClicked
            builder.c = rendering.onWebViewActionButtonClicked
            val state = rendering.state
            builder.e = state
            // The incoming state is restyled through a mode 1 mapper for the same action and view,
            // replacing the unmodified state that was just stored.
            builder.e = TextCellStateMapper(action, view).invoke(state) as ActionState
            // These overwrite the callbacks copied from the incoming rendering, so the result
            // carries the view's click handlers, not the rendering's.
            builder.b = view.a.c
            builder.d = view.a.d
            builder.c = view.a.f
            ActionRendering(builder)
        }

        else -> {
            // Only accentColor is taken from the incoming state; the text, id, URLs, size and
            // source type all come from the action.
            val state = input as ActionState
            val text = action.text
            val isEnabled = action.isEnabled
            // For example, a disabled action gets disabledTextColor and disabledColor, while an
            // enabled one gets actionTextColor and actionColor.
            val textColor = if (isEnabled) view.a.g.actionTextColor else view.a.g.disabledTextColor
            val backgroundColor = if (isEnabled) view.a.g.actionColor else view.a.g.disabledColor
            ActionState(
                text,
                action.id,
                isEnabled,
                action.url,
                backgroundColor,
                textColor,
                action.webViewUrl,
                false,
                action.size,
                state.accentColor,
                action.sourceType
            )
        }
    }
}
