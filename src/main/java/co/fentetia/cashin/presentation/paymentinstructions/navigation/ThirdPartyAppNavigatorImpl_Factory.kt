/*
 * Creates a fresh ThirdPartyAppNavigatorImpl on each get() call and reads the activity from the
 * provider every time.
 */
package co.fentetia.cashin.presentation.paymentinstructions.navigation

import android.app.Activity
import dagger.internal.Factory
import dagger.internal.Provider

class ThirdPartyAppNavigatorImpl_Factory(private val provider: Provider<Activity>) :
  Factory<ThirdPartyAppNavigatorImpl> {

  override fun get(): ThirdPartyAppNavigatorImpl {
    val instance: ThirdPartyAppNavigatorImpl = ThirdPartyAppNavigatorImpl(provider.get())
    return instance
  }

  companion object
}
