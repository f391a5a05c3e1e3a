/*
 * Provides UserProfileApi by taking a ServicesGenerator from the held provider and asking it to
 * create a service for the UserProfileApi interface.
 */
package co.fentetia.atlas.userprofile.di

import co.fentetia.atlas.android.core.webapi.ServicesGenerator
import co.fentetia.atlas.android.core.webapi.ServicesGenerator_Factory
import co.fentetia.atlas.userprofile.data.UserProfileApi
import ls.b_2
import ns.d_2
import ns.i_2

class UserProfileModule_ProvideUserProfileApiFactory(
    module: UserProfileModule,
    servicesGeneratorFactory: ServicesGenerator_Factory,
) : d_2<UserProfileApi> {

    /**
     * The ServicesGenerator factory is stored as the provider, so each get fetches a generator
     * from it.
     */
    private val servicesGeneratorProvider: i_2<ServicesGenerator> = servicesGeneratorFactory

    override fun get(): UserProfileApi {
        val servicesGenerator: ServicesGenerator = servicesGeneratorProvider.get()
        return provideUserProfileApi(servicesGenerator)
    }

    companion object {
        @JvmStatic
        fun provideUserProfileApi(servicesGenerator: ServicesGenerator): UserProfileApi {
            // Each call repeats this creation from the interface class, with nothing cached.
            val api: UserProfileApi = servicesGenerator.createService(UserProfileApi::class.java)
            b_2.m(api, "Cannot return null from a non-@Nullable @Provides method")
            return api
        }
    }
}
