package co.fentetia.atlas.survey.cascadingdropdown.dagger

import android.content.Context
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local.dao.CascadingDropdownOptionDao
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local.database.CascadingDropdownDatabase
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.Reusable

@ContributesTo(scope = AppScope::class)
@Module
class CascadingDropdownDatabaseModule {

    @Provides
    @Reusable
    fun provideCascadingDropdownDatabase(appContext: Context): CascadingDropdownDatabase {
        // Shared database instance, created once under double-checked locking
        val holder = CascadingDropdownDatabase
        // The instance is read again inside the lock, so two threads that both pass the first null
        // check still create only one database.
        return holder.instance ?: synchronized(holder) {
            holder.instance ?: holder.creator(appContext).also { holder.instance = it }
        }
    }

    /**
     * The DAO is taken from the database this module provides, so every DAO served here uses that
     * store.
     */
    @Provides
    @Reusable
    fun provideCascadingDropdownOptionDao(
        database: CascadingDropdownDatabase
    ): CascadingDropdownOptionDao = database.optionDao()
}
