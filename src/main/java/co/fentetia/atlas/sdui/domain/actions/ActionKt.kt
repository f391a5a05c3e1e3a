/*
 * Adds a click with an unbounded ripple to a modifier only when an action is present, sending that
 * action to a sink. It also flattens nested composite actions into one ordered list.
 */
@file:JvmName("ActionKt")

package co.fentetia.atlas.sdui.domain.actions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ripple
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * A null action returns the receiver unchanged, so the element gets no click handling and no
 * ripple.
 */
internal fun Modifier.conditionalRippleClick(
    action: Action?,
    actionSink: (Action) -> Unit
): Modifier = action
    ?.let { unboundedRippleClick(onClick = { actionSink(it) }) }
    ?: this

private fun Modifier.unboundedRippleClick(onClick: () -> Unit): Modifier = composed {
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = ripple(bounded = false),
        onClick = onClick,
    )
}

internal fun Action.flattenActions(): List<Action> {
    val compositeActions = (this as? Action.CompositeAction)?.actions
    return when {
        // Expansion is depth-first and keeps order: Composite[A, Composite[B, C]] gives [A, B, C],
        // and an empty composite gives an empty list.
        compositeActions != null -> compositeActions.flatMap { it.flattenActions() }
        else -> listOf(this)
    }
}
