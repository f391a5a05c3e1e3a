/*
 * Holds a fixed set of constraints, built once by running the description block on a new
 * ConstraintsHolder, and applies them through ConstraintDefaults on every measure pass.
 */
package app.layout

import helpers.ConstraintDefaults
import kotlin.jvm.functions.Function1
import layoutnode.MeasurableItem

class ConstraintSet(description: Function1<ConstraintsHolder, *>) : LayoutProvider {
  val constraints = ConstraintsHolder(null).also { description.invoke(it) }

  override fun needsRemeasure(measurables:List<MeasurableItem>):Boolean {
    ConstraintDefaults.checkMeasurables(measurables)
    // After the measurables have been checked, this always asks for a new pass.
    return true
  }

  override fun applyTo(state:ConstraintSetState,measurables:List<MeasurableItem>) {
    ConstraintDefaults.applyConstraints(this, state,measurables)
  }

  override fun equals(other:Any?):Boolean {
    return other is ConstraintSet && constraints == other.constraints
  }

  override fun hashCode() = constraints.entries.hashCode()
}
