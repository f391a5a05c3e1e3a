/*
 * Supplies the cascading dropdown database and its option DAO to the app scope; the DAO method
 * takes the database as a parameter, so Dagger resolves the database binding first and reads the
 * DAO from it.
 */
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
        // The instance comes from the class-level getInstance rather than being built here, so any
        // sharing rests on that call, not on @Reusable.
        return holder.getInstance(appContext)
    }

    @Provides
    @Reusable
    fun provideCascadingDropdownOptionDao(
        database: CascadingDropdownDatabase
    ): CascadingDropdownOptionDao = database.optionDao()
}
