/*
 * A Dagger factory for UserProfileLocalDataSourceImpl. create() wraps a SecuritySettings provider.
 * Each get() asks that provider for a value and builds a new instance, with no caching here.
 */
package co.fentetia.atlas.userprofile.data

import co.fentetia.preferences.SecuritySettings
import dagger.internal.Factory
import javax.inject.Provider

class UserProfileLocalDataSourceImpl_Factory(
  val securitySettingsProvider: Provider<SecuritySettings>
) : Factory<UserProfileLocalDataSourceImpl> {
  public override fun `get`(): UserProfileLocalDataSourceImpl =
      UserProfileLocalDataSourceImpl(securitySettingsProvider.get())

  public companion object {
    // @JvmStatic lets Java callers call create() on the factory class directly, without going
    // through Companion.
    @JvmStatic
    public fun create(securitySettings: Provider<SecuritySettings>):
        UserProfileLocalDataSourceImpl_Factory =
        UserProfileLocalDataSourceImpl_Factory(securitySettings)
  }
}
