/*
 * Hands out GeoPoint slots in call order and keeps them across resets, so each pass gets back the
 * same objects at the same positions.
 */
package app.layout

import androidx.compose.ui.Modifier
import app.work.CollectionUtils
import kotlin.jvm.functions.Function1

class LayoutScope : ButtonsDatePickerLambda(null) {
  var owner : Dispatcher? = null
  var nextIndex = 0
  val slots = arrayListOf<GeoPoint>()

  /**
   * Reuses the slot at the current position or appends a new one; a new GeoPoint gets the index
   * after the increment, so the first call on an empty list creates GeoPoint(1).
   */
  fun nextSlot(): GeoPoint {
    val index = nextIndex
    nextIndex++
    return CollectionUtils.getOrNull(index, slots) ?: GeoPoint(nextIndex).also(slots::add)
  }

  companion object {
    @JvmStatic
    fun Modifier.applyConstraints(ref: GeoPoint, constrainBlock: Function1<*, *>): Modifier {
      return k(ConstraintModifier(ref, constrainBlock))
    }
  }

  /**
   * Slots are kept, so later nextSlot calls reuse them from the first one.
   */
  fun reset() {
    items.clear()
    currentId = baseId
    count = 0
    nextIndex = 0
  }
}
