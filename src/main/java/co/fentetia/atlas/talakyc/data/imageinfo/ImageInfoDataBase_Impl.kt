/*
 * Implements ImageInfoDataBase for Room with three parts: an open delegate that creates, drops and
 * validates the image_info table, an invalidation tracker for that table, and a lazily built DAO.
 * When the database opens, Room uses the delegate either to create the table in a fresh file or to
 * check the existing table against the expected column layout. It then starts invalidation
 * tracking. The remaining overrides report no auto-migrations and no converters that must be
 * supplied from outside.
 */
package co.fentetia.atlas.talakyc.data.imageinfo

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class ImageInfoDataBase_Impl : ImageInfoDataBase() {
  /**
   * The DAO is constructed on the first imageInfoDao() call, and that same instance is returned
   * afterwards. lazy's default mode synchronizes this first construction across threads.
   */
  private val _imageInfoDao: Lazy<ImageInfoDao> = lazy {
    ImageInfoDao_Impl(this)
  }


  protected override fun createOpenDelegate(): RoomOpenDelegateMarker {
    // Version 1 must match the @Database version. The first string passed here is also the
    // identity value that createAllTables writes into room_master_table.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
        "cb2afec64e8d906c969c31974f6f3b85", "b0ed21c15557c13466810b93f7dd9e82") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // IF NOT EXISTS lets this run on a file where the table already exists. image_id is the
        // primary key, so it is the column that INSERT OR REPLACE in the DAO conflicts on.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `image_info` (`image_id` INTEGER NOT NULL, `type` TEXT NOT NULL, `status` TEXT NOT NULL, `serverUrl` TEXT, `localFileUriString` TEXT, `documentName` TEXT, `uploadAttempts` INTEGER NOT NULL, `imageDownsizeError` INTEGER NOT NULL, PRIMARY KEY(`image_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cb2afec64e8d906c969c31974f6f3b85')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `image_info`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Starts invalidation tracking on this connection, so the tracker built below can see
        // writes to image_info.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      // Builds the expected table description column by column and compares it with the one read
      // from the live file. Any difference in column name, type, nullability or primary-key
      // position fails validation.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsImageInfo: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The third argument marks NOT NULL, and the fourth is the primary-key position: 1 for
        // image_id and 0 for every other column.
        _columnsImageInfo.put("image_id", TableInfo.Column("image_id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsImageInfo.put("type", TableInfo.Column("type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsImageInfo.put("status", TableInfo.Column("status", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsImageInfo.put("serverUrl", TableInfo.Column("serverUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsImageInfo.put("localFileUriString", TableInfo.Column("localFileUriString", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsImageInfo.put("documentName", TableInfo.Column("documentName", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsImageInfo.put("uploadAttempts", TableInfo.Column("uploadAttempts", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsImageInfo.put("imageDownsizeError", TableInfo.Column("imageDownsizeError",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysImageInfo: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesImageInfo: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoImageInfo: TableInfo = TableInfo("image_info", _columnsImageInfo,
            _foreignKeysImageInfo, _indicesImageInfo)
        val _existingImageInfo: TableInfo = TableInfo.read(connection, "image_info")
        // On a mismatch the result carries both descriptions, expected first and then found, so
        // the failure shows which columns differ.
        if (!_infoImageInfo.equals(_existingImageInfo)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |image_info(co.fentetia.atlas.talakyc.data.imageinfo.ImageInfoEntity).
              | Expected:
              |""".trimMargin() + _infoImageInfo + """
              |
              | Found:
              |""".trimMargin() + _existingImageInfo)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // image_info is the only tracked table; there are no shadow tables or view tables to map.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "image_info")
  }

  public override fun clearAllTables() {
    // Empties image_info through the base class; false states that there are no foreign keys to
    // account for.
    super.performClear(false, "image_info")
  }

  protected override
      fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Only ImageInfoDao is listed, paired with the empty list its implementation reports.
    _typeConvertersMap.put(ImageInfoDao::class, ImageInfoDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override
      fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    // Always returns an empty list, so Room gets no auto-migrations from here.
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun imageInfoDao(): ImageInfoDao = _imageInfoDao.value
}
