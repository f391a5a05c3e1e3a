/*
 * Builds EWalletCashoutNavigatorImpl from an Activity source, creating a new navigator on each get
 * call.
 */
package co.fentetia.cashoutoptions.cashout.options.presentation.navigation

import android.app.Activity

import inject.Factory as DependencyFactory
import inject.Provider as DependencyProvider
import inject.Factory

class EWalletCashoutNavigatorImpl_Factory(
  activityProvider: Factory<Activity>
) : DependencyFactory<EWalletCashoutNavigatorImpl> {
  /**
   * Storing the Factory under the Provider type works because Factory is assignable to Provider.
   */
  private val activityProvider: DependencyProvider<Activity> = activityProvider

  override fun get(): EWalletCashoutNavigatorImpl {
    return EWalletCashoutNavigatorImpl(activityProvider.get())
  }

  companion object
}
