/*
 * Supplies CommonFailureRxObserver for Dagger. create wraps a provider of ErrorNavigator. Each get
 * call resolves that provider and builds a fresh observer through newInstance, so repeated get
 * calls return separate instances.
 */
package co.fentetia.wallet.common

import co.fentetia.common.core.presentation.navigation.ErrorNavigator
import dagger.internal.Factory
import dagger.internal.Provider

class CommonFailureRxObserver_Factory private constructor(private val errorNavigator: Provider<ErrorNavigator>) : Factory<CommonFailureRxObserver> {
  override fun get(): CommonFailureRxObserver = newInstance(errorNavigator.get())

  companion object {
    @JvmStatic
    fun create(errorNavigator: Provider<ErrorNavigator>): CommonFailureRxObserver_Factory =
      CommonFailureRxObserver_Factory(errorNavigator)

    @JvmStatic
    fun newInstance(errorNavigator: ErrorNavigator): CommonFailureRxObserver =
      CommonFailureRxObserver(errorNavigator)
  }
}
