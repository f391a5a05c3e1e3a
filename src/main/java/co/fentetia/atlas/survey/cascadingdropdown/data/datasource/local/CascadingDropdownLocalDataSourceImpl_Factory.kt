/*
 * Builds CascadingDropdownLocalDataSourceImpl objects for Dagger. Each get() call resolves the DAO
 * from its provider and pairs it with an IO dispatcher, so every call returns a new data source.
 */
package co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local

import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local.dao.CascadingDropdownOptionDao
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Only the DAO arrives through a Provider, and it is resolved on each get() rather than when the
 * factory is built.
 */
class CascadingDropdownLocalDataSourceImpl_Factory(
    private val cascadingDropdownOptionDao: Provider<CascadingDropdownOptionDao>
) :
    Factory<CascadingDropdownLocalDataSourceImpl> {
    /**
     * create() only forwards the provider to the constructor.
     */
    companion object {
        @JvmStatic
        fun create(
            cascadingDropdownOptionDao: Provider<CascadingDropdownOptionDao>
        ): CascadingDropdownLocalDataSourceImpl_Factory =
            CascadingDropdownLocalDataSourceImpl_Factory(cascadingDropdownOptionDao)
    }

    // The IO dispatcher is taken straight from the coroutine module instead of a provider.
    override fun get(): CascadingDropdownLocalDataSourceImpl =
        CascadingDropdownLocalDataSourceImpl(
            cascadingDropdownOptionDao.get(),
            CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher()
        )
}
