/*
 * Supplies a UserProfileDomainConfig by asking the global config factory for its UserProfileConfig
 * and unwrapping the domain config inside it.
 */
package co.fentetia.atlas.userprofile.config.di

import co.fentetia.atlas.userprofile.domain.config.UserProfileDomainConfig
import co.fentetia.configs.GlobalConfigModule_ProvideUserProfileConfigFactory
import dagger.internal.Factory

class UserProfileConfigAppModule_ProvidesUserProfileUiConfigFactory(
    module: UserProfileConfigAppModule,
    val globalConfigProvider: GlobalConfigModule_ProvideUserProfileConfigFactory
) : Factory<UserProfileDomainConfig> {
    /**
     * Nothing is cached here. Each call goes back to globalConfigProvider, so any reuse depends on
     * that provider.
     */
    public override fun get(): UserProfileDomainConfig {
        val userProfileUiConfig: UserProfileDomainConfig =
            globalConfigProvider.get().userProfileDomainConfig
        return userProfileUiConfig
    }
}
