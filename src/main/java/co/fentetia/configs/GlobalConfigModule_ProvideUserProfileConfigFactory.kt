package co.fentetia.configs

import co.fentetia.atlas.userprofile.config.UserProfileConfig
import dagger.internal.Factory
import dagger.internal.Preconditions
import ns.i_2

/**
 * The GlobalConfigModule_ProvideUserProfileConfigFactory handles the creation of UserProfileConfig
 *
 * @property globalConfigProvider Provider of the global configs that hold the UserProfileConfig
 */
class GlobalConfigModule_ProvideUserProfileConfigFactory(
    globalConfigProvider: GlobalConfigModule_ProvideGlobalConfigFactory
) : Factory<UserProfileConfig> {
    private val globalConfigProvider: i_2<GlobalConfigs> = globalConfigProvider

    /**
     * Throws NullPointerException when userProfileConfig is null, so callers never receive null.
     * The global configs are fetched on every call.
     */
    override fun get(): UserProfileConfig = Preconditions.checkNotNull(globalConfigProvider.get().userProfileConfig, "Cannot return null from a non-@Nullable @Provides method")
}
