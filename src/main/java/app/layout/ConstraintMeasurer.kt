/*
 * Decides when a constraint layout must be measured again, and runs each measure pass inside a
 * StateObserver so that state read while measuring is recorded against the invalidator.
 * updateState registers the observer's apply handle with ContextHolder, and dispose releases that
 * handle and clears the observer.
 */
package app.layout

import androidx.constraintlayout.compose.a_2
import callbacks.MeasureBlock
import coroutines.Scopes
import invalidation.InvalidationCallback
import layoutnode.MeasurableItem
import runtime.RememberListener
import snapshots.ContextHolder
import snapshots.StateObserver

class ConstraintMeasurer(val scope: LayoutScope) : LayoutProvider, RememberListener {
  val scopeJob = Scopes.create()
  val measurer = StateObserver(a_2(this))
  /**
   * Starts true, so the first needsRemeasure call asks for a pass even if no keys were recorded.
   */
  var dirty = true
  val invalidator = InvalidationCallback(13, this)
  val lastMeasured = arrayListOf<LayoutKey>()

  override fun needsRemeasure(measurables:List<MeasurableItem>):Boolean {
    // True when dirty, when the count changed, or when any item's parent data (a LayoutKey, or
    // null if it is not one) differs from the key at the same index; for example, recorded [k1,
    // k2] checked against three items gives true.
    return dirty || measurables.size != lastMeasured.size || measurables.indices.any {
      !(measurables.get(it).parentData() as? LayoutKey).equals(lastMeasured[it])
    }
  }

  override fun applyTo(state:ConstraintSetState, measurables:List<MeasurableItem>) {
    lastMeasured.clear()
    measurer.observeReads(Unit,
        invalidator,
        MeasureBlock(measurables, this, state,1)
    )
    dirty = false
  }

  override fun updateState() {
    val count = measurer
    count.applyHandle = ContextHolder.registerApplyObserver(count.applyObserver)
  }

  override fun onDetach() {}

  override fun dispose() {
    val count = measurer
    count.applyHandle?.dispose()
    count.clear()
  }
}
