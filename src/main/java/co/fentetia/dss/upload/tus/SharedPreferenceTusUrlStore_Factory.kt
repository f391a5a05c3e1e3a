/*
 * Factory for SharedPreferenceTusUrlStore: create wraps the preferences module factory, and get
 * builds a store backed by the secure preferences that factory's module provides, so upload URLs
 * kept for resuming live in those preferences.
 */
package co.fentetia.dss.upload.tus

import android.content.SharedPreferences
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideSharedPreferencesFactory
import ns.d_2

public class SharedPreferenceTusUrlStore_Factory(
  private val `factory`: AppInitializerModule_ProvideSharedPreferencesFactory
) : d_2<SharedPreferenceTusUrlStore> {
  /**
   * provideSecurePreferences is called on every get, so no store instance is cached here.
   */
  public override fun `get`(): SharedPreferenceTusUrlStore {
    return newInstance(
        AppInitializerModule_ProvideSharedPreferencesFactory.provideSecurePreferences(factory.module))
  }

  public companion object {
    @JvmStatic
    public fun
        create(factory: AppInitializerModule_ProvideSharedPreferencesFactory): SharedPreferenceTusUrlStore_Factory
        =
        SharedPreferenceTusUrlStore_Factory(factory)

    /**
     * Direct construction path that accepts any SharedPreferences.
     */
    @JvmStatic
    public fun newInstance(preferences: SharedPreferences): SharedPreferenceTusUrlStore =
        SharedPreferenceTusUrlStore(preferences)
  }
}
