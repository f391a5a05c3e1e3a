/*
 * Supplies UpdateInitiateDataMapperImpl by building a new instance on every get call; the factory
 * holds no state and needs no dependencies.
 */
package co.fentetia.atlas.userprofile.di

import co.fentetia.atlas.userprofile.data.mappers.UpdateInitiateDataMapperImpl
import ns.d_2

class UserProfileModule_ProvideUpdateInitiateMapperFactory : d_2<UpdateInitiateDataMapperImpl> {

    override fun get(): UpdateInitiateDataMapperImpl = provideUpdateInitiateMapper()

    companion object {
        @JvmStatic
        fun provideUpdateInitiateMapper(): UpdateInitiateDataMapperImpl = UpdateInitiateDataMapperImpl()
    }
}
