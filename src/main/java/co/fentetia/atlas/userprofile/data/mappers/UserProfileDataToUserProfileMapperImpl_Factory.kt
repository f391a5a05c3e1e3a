/*
 * Builds UserProfileDataToUserProfileMapperImpl instances by taking a UserProfileDomainConfig from
 * the held provider and passing it to newInstance.
 */
package co.fentetia.atlas.userprofile.data.mappers

import co.fentetia.atlas.userprofile.config.di.UserProfileConfigAppModule_ProvidesUserProfileUiConfigFactory
import co.fentetia.atlas.userprofile.domain.config.UserProfileDomainConfig
import ns.d_2
import ns.i_2

class UserProfileDataToUserProfileMapperImpl_Factory(
    private val domainConfigProvider: i_2<UserProfileDomainConfig>,
) : d_2<UserProfileDataToUserProfileMapperImpl> {

    /**
     * Each call asks the provider again and returns a new mapper, with nothing cached here.
     */
    override fun get(): UserProfileDataToUserProfileMapperImpl {
        val domainConfig: UserProfileDomainConfig = domainConfigProvider.get()
        return newInstance(domainConfig)
    }

    companion object {
        /**
         * Takes the config app module's factory and uses it as the constructor's domain config
         * provider.
         */
        @JvmStatic
        fun create(
            config: UserProfileConfigAppModule_ProvidesUserProfileUiConfigFactory,
        ): UserProfileDataToUserProfileMapperImpl_Factory =
            UserProfileDataToUserProfileMapperImpl_Factory(config)

        @JvmStatic
        fun newInstance(domainConfig: UserProfileDomainConfig): UserProfileDataToUserProfileMapperImpl =
            UserProfileDataToUserProfileMapperImpl(domainConfig)
    }
}
