/*
 * Gives the domain action type a local name and adds modifiers that make a layout clickable with
 * an unclipped ripple, forwarding a non-null action to a sink.
 */
package co.fentetia.atlas.sdui.actions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ripple
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/** The server-driven UI action, under the name that the section renderers import. */
typealias Action = co.fentetia.atlas.sdui.domain.actions.Action

/**
 * A null action returns the receiver unchanged, so the element gets no click handling and no
 * ripple.
 */
public fun Modifier.conditionalClick(action: Action?, actionSink: (Action) -> Unit): Modifier {
  return if (action != null) {
    then(Modifier.unboundedRippleClick { actionSink(action) })
  } else {
    this
  }
}

public fun Modifier.unboundedRippleClick(onClick: () -> Unit): Modifier {
  return composed {
    val interactionSource = remember { MutableInteractionSource() }
    then(
      clickable(
        interactionSource = interactionSource,
        indication = ripple(bounded = false),
        onClick = onClick,
      ),
    )
  }
}
