/*
 * Builds SecurePreferences for injection. get reads the Context from the context factory's module
 * and constructs a new instance on each call.
 */
package co.fentetia.utilities.preferences

import android.content.Context

import co.fentetia.atlas.dagger.AppInitializerModule_ProvideContextFactory

import ns.d_2

class SecurePreferences_Factory(val contextFactory: AppInitializerModule_ProvideContextFactory) : d_2<SecurePreferences> {

  /**
   * Construction runs initialize, which sets up the shared storage and key only once. Salt.salt
   * must already be set, or initialization throws.
   */
  override fun get(): SecurePreferences {
    return newInstance(contextFactory.module.context)
  }

  companion object {
    fun create(contextFactory: AppInitializerModule_ProvideContextFactory): SecurePreferences_Factory {
      return SecurePreferences_Factory(contextFactory)
    }

    fun newInstance(context: Context): SecurePreferences {
      return SecurePreferences(context)
    }
  }
}
