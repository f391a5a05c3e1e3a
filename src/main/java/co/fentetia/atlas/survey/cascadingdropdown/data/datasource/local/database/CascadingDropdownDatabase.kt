/*
 * Declares the Room database over the single options table, at schema version 1 with no exported
 * schema. The companion passes a factory to SingletonHolder, and that factory builds the instance.
 */
package co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local.dao.CascadingDropdownOptionDao
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local.entities.CascadingDropdownOptionEntity
import co.fentetia.atlas.utilities.SingletonHolder

@Database(
    entities = [CascadingDropdownOptionEntity::class],
    version = 1,
    exportSchema = false
)
abstract class CascadingDropdownDatabase : RoomDatabase() {

    abstract fun optionDao(): CascadingDropdownOptionDao

    /**
     * Building from applicationContext keeps any Activity passed in from being held by the
     * database.
     */
    companion object : SingletonHolder<CascadingDropdownDatabase, Context>(
        { context ->
            Room.databaseBuilder(
                context.applicationContext,
                CascadingDropdownDatabase::class.java,
                "cascading_dropdown_database_new"
            )
                .build()
        }
    )
}
