/*
 * Builds a new ConsentConfirmationNavigatorImpl on each get(), casting the provider's value to
 * Activity.
 */
package co.fentetia.atlas.consent.ui

import android.app.Activity
import ns.d_2
import ns.e_2
import ns.i_2

class ConsentConfirmationNavigatorImpl_Factory : d_2<ConsentConfirmationNavigatorImpl> {
  private val activityProvider: i_2<*>

  /**
   * The argument is accepted as e_2 but held in the i_2 field.
   */
  constructor(activityProvider: e_2<*>) {
    this.activityProvider = activityProvider
  }

  override fun get(): ConsentConfirmationNavigatorImpl {
    return ConsentConfirmationNavigatorImpl(activityProvider.get() as Activity)
  }

  companion object
}
