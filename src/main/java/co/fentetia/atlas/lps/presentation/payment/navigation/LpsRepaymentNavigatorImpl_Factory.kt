/*
 * Builds LpsRepaymentNavigatorImpl for dependency injection from an Activity provider, and each
 * get() call creates a new navigator.
 */
package co.fentetia.atlas.lps.presentation.payment.navigation

import android.app.Activity
import dagger.internal.Factory
import dagger.internal.Provider

class LpsRepaymentNavigatorImpl_Factory(
  private val activityProvider: Provider<Activity>
) : Factory<LpsRepaymentNavigatorImpl> {
  /**
   * The Activity provider is read again on every call.
   */
  override fun `get`(): LpsRepaymentNavigatorImpl =
      LpsRepaymentNavigatorImpl(activityProvider.`get`())

  public companion object {
    // JvmStatic lets Java callers use create as a static method on the factory class.
    @JvmStatic
    public fun create(activity: Provider<Activity>): LpsRepaymentNavigatorImpl_Factory =
        LpsRepaymentNavigatorImpl_Factory(activity)
  }
}
