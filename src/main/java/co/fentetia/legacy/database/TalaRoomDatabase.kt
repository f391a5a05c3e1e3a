/*
 * Declares the Room database at schema version 3 with the installed-app table and exposes its DAO
 * through TalaDatabase. The companion's builder lambda opens TalaRoom.db with two migrations and,
 * on Android R or later, deletes every installed-app row right after building.
 */
package co.fentetia.legacy.database

import android.content.Context
import android.os.Build
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import co.fentetia.legacy.database.dao.InstalledAppDao
import co.fentetia.legacy.database.dto.InstalledAppEntity
import co.fentetia.legacy.database.migrations.FirstMigration
import co.fentetia.legacy.database.migrations.SecondMigration
import co.fentetia.atlas.utilities.SingletonHolder
import co.fentetia.platform.version.SdkVersion

@Database(
    entities = [
        InstalledAppEntity::class
    ],
    version = 3
)
abstract class TalaRoomDatabase : RoomDatabase(), TalaDatabase {

    abstract override fun installedAppDao(): InstalledAppDao

    companion object : SingletonHolder<TalaRoomDatabase, Context>({
        Room.databaseBuilder(it.applicationContext, TalaRoomDatabase::class.java, "TalaRoom.db")
            .addMigrations(FirstMigration(), SecondMigration())
            .build().also { db ->
                if(SdkVersion.isAtLeast(Build.VERSION_CODES.R)) {
                    // On R and later, each run of this builder leaves the table empty, so rows
                    // never carry over from an earlier build.
                    db.installedAppDao().deleteAll()
                }
            }
    })
}
