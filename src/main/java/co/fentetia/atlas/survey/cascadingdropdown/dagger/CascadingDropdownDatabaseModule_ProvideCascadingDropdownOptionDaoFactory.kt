/*
 * Builds the cascading dropdown option DAO from a database provider, matching the module's DAO
 * method: get() pulls a database on each call and hands it to the companion function, which reads
 * optionDao() and runs it through checkNotNull before returning.
 */
package co.fentetia.atlas.survey.cascadingdropdown.dagger

import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local.dao.CascadingDropdownOptionDao
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local.database.CascadingDropdownDatabase
import ls.Preconditions
import ns.Factory
import ns.Provider

class CascadingDropdownDatabaseModule_ProvideCascadingDropdownOptionDaoFactory(
    module: CascadingDropdownDatabaseModule,
    databaseProvider: Provider<CascadingDropdownDatabase>
) : Factory<CascadingDropdownOptionDao?> {
    /**
     * Only this provider is kept; the module argument is accepted but not stored.
     */
    private val databaseProvider: Provider<CascadingDropdownDatabase>

    init {
        this.databaseProvider = databaseProvider
    }

    override fun get(): CascadingDropdownOptionDao {
        return provideCascadingDropdownOptionDao(databaseProvider.get())
    }

    companion object {
        fun provideCascadingDropdownOptionDao(database: CascadingDropdownDatabase): CascadingDropdownOptionDao {
            val dao = database.optionDao()
            Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method")
            return dao
        }
    }
}
