/*
 * Maps one Room row per package name; package_name is the primary key, so duplicates cannot
 * coexist.
 */
package co.fentetia.legacy.database.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

const val TABLE_INSTALLED_APP_ENTITY = "installed_app_entity"

@Entity(tableName = TABLE_INSTALLED_APP_ENTITY)
data class InstalledAppEntity(
    @PrimaryKey
    @ColumnInfo(name = "package_name")
    val packageName: String
)
