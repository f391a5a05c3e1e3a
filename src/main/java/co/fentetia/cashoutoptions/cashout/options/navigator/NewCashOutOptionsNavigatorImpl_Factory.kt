/*
 * Builds NewCashOutOptionsNavigatorImpl from an Activity provider, constructing a new navigator on
 * each get call.
 */
package co.fentetia.cashoutoptions.cashout.options.navigator

import android.app.Activity

import inject.Factory as DependencyFactory
import inject.Provider as DependencyProvider

class NewCashOutOptionsNavigatorImpl_Factory(
  private val activityProvider: DependencyProvider<Activity>
) : DependencyFactory<NewCashOutOptionsNavigatorImpl> {

  override fun get(): NewCashOutOptionsNavigatorImpl {
    return NewCashOutOptionsNavigatorImpl(activityProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(activity: DependencyProvider<Activity>): NewCashOutOptionsNavigatorImpl_Factory {
      return NewCashOutOptionsNavigatorImpl_Factory(activity)
    }
  }
}
