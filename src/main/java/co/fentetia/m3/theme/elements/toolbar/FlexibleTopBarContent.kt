package co.fentetia.m3.theme.elements.toolbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import app.ui.datepicker.db_2
import l3.z0_2

/**
 * Lays out [content] with a measure policy that is kept for as long as [state] and [scrollBehavior] stay the same.
 */
@Composable
public fun FlexibleTopBarContent(
  content : @Composable () -> Unit,
  state : db_2,
  scrollBehavior : z0_2?) {
  // Keyed on state and scrollBehavior, so a change to either builds a new policy.
  val measurePolicy = remember(state, scrollBehavior) {
    FlexibleTopBarMeasurePolicy(state, scrollBehavior)
  }
  // The policy is reused across recompositions until state or scrollBehavior changes.
  Layout(content = content, modifier = Modifier, measurePolicy = measurePolicy)
}
