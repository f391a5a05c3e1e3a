/*
 * Builds SetNewAttributeUseCaseImpl on demand from a data source provider, implementing d_2 for
 * that type.
 */
package co.fentetia.atlas.auth.accountrecovery.domain

import co.fentetia.atlas.auth.data.datasource.AuthFlowPhoneNumberUpdateDataSource
import co.fentetia.atlas.auth.data.datasource.AuthFlowPhoneNumberUpdateDataSourceImpl_Factory

import ns.d_2
import ns.i_2

class SetNewAttributeUseCaseImpl_Factory(
    dataSource: AuthFlowPhoneNumberUpdateDataSourceImpl_Factory,
): d_2<SetNewAttributeUseCaseImpl> {
    val dataSource: i_2<out AuthFlowPhoneNumberUpdateDataSource> = dataSource

    /**
     * Each call constructs a new use case and calls dataSource.get() again; nothing is cached
     * here.
     */
    override fun get(): SetNewAttributeUseCaseImpl {
        return SetNewAttributeUseCaseImpl(dataSource = dataSource.get())
    }

    companion object
}
