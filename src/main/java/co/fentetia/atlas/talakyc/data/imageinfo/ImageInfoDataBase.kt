/*
 * Defines the Room database that holds only the image_info table at schema version 1, with no
 * exported schema. Its two converters are registered database-wide.
 */
package co.fentetia.atlas.talakyc.data.imageinfo

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import co.fentetia.atlas.utilities.SingletonHolder

@Database(entities = [ImageInfoEntity::class], version = 1, exportSchema = false)
@TypeConverters(ImageStatusTypeConverter::class, KycQuestionTagTypeConverter::class)
abstract class ImageInfoDataBase : RoomDatabase() {

  abstract fun imageInfoDao(): ImageInfoDao

  /**
   * Builds the database file "image_info.db" from the application context rather than from the
   * context the caller passes.
   */
  companion object : SingletonHolder<ImageInfoDataBase, Context>({ context ->
    Room.databaseBuilder(
      context.applicationContext,
      ImageInfoDataBase::class.java,
      "image_info.db"
    ).build()
  })
}
