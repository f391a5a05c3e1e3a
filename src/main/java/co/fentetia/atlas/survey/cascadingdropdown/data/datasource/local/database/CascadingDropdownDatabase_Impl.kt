/*
 * Gives the concrete database its table SQL, its schema check, change tracking and its DAO. On
 * opening, Room uses the delegate from createOpenDelegate. createAllTables builds a fresh file.
 * onValidateSchema compares the live table with the expected layout. onOpen starts the
 * invalidation tracker that Flow queries depend on. The DAO is created lazily and shared for the
 * life of the database.
 */
package co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local.dao.CascadingDropdownOptionDao
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local.dao.CascadingDropdownOptionDao_Impl
import kotlin.reflect.KClass

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "DEPRECATION")
internal class CascadingDropdownDatabase_Impl : CascadingDropdownDatabase() {
  /**
   * lazy builds the DAO on the first optionDao() call and returns that same instance afterwards.
   * The default synchronized mode gives concurrent first callers one instance.
   */
  private val optionDao: Lazy<CascadingDropdownOptionDao> = lazy {
    CascadingDropdownOptionDao_Impl(this)
  }

  override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 1 matches the @Database annotation. The first string is the identity hash that
    // createAllTables writes to room_master_table, so a stored value that differs marks the file
    // as holding another schema.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "b53065e699150d8b107ac16f0732536b", "99f2360f9fbb6262395b466abde38c72") {
      override fun createAllTables(connection: SQLiteConnection) {
        // The composite key lets one item_id appear under several questions.
        // parent_selected_item_id is the only nullable column.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `cascading_dropdown_options` (`item_id` INTEGER NOT NULL, `text` TEXT NOT NULL, `value` TEXT NOT NULL, `question_id` INTEGER NOT NULL, `context` TEXT NOT NULL, `parent_selected_item_id` INTEGER, `is_selected` INTEGER NOT NULL, `page_id` INTEGER NOT NULL, PRIMARY KEY(`item_id`, `question_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on the fixed id keeps room_master_table at a single row, even if this
        // runs again.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b53065e699150d8b107ac16f0732536b')")
      }

      override fun dropAllTables(connection: SQLiteConnection) {
        // Drops only the options table; room_master_table is not dropped here.
        connection.execSQL("DROP TABLE IF EXISTS `cascading_dropdown_options`")
      }

      override fun onCreate(connection: SQLiteConnection) {
      }

      override fun onPreMigrate(connection: SQLiteConnection) {
        // Removes full-text-search sync triggers before migrating. This schema declares no such
        // tables, as the empty shadow-table map shows.
        dropFtsSyncTriggers(connection)
      }

      override fun onPostMigrate(connection: SQLiteConnection) {
      }

      override fun onOpen(connection: SQLiteConnection) {
        // Without this step the tracker is never set up, so the Flow from getAllOptionsGroupedFlow
        // would not re-emit after writes.
        internalInitInvalidationTracker(connection)
      }

      override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsCascadingDropdownOptions: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The fourth argument is the column's position in the primary key: item_id is 1 and
        // question_id is 2, matching the PRIMARY KEY order, and 0 means the column is not part of
        // the key.
        _columnsCascadingDropdownOptions.put("item_id", TableInfo.Column("item_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCascadingDropdownOptions.put("text", TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCascadingDropdownOptions.put("value", TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCascadingDropdownOptions.put("question_id", TableInfo.Column("question_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCascadingDropdownOptions.put("context", TableInfo.Column("context", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCascadingDropdownOptions.put("parent_selected_item_id", TableInfo.Column("parent_selected_item_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCascadingDropdownOptions.put("is_selected", TableInfo.Column("is_selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCascadingDropdownOptions.put("page_id", TableInfo.Column("page_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCascadingDropdownOptions: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCascadingDropdownOptions: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCascadingDropdownOptions: TableInfo = TableInfo("cascading_dropdown_options", _columnsCascadingDropdownOptions, _foreignKeysCascadingDropdownOptions, _indicesCascadingDropdownOptions)
        // read loads the table as it actually exists. Equality compares columns, foreign keys and
        // indices, so any drift, such as text becoming nullable, fails validation with the
        // Expected and Found layouts in the message.
        val _existingCascadingDropdownOptions: TableInfo = read(connection, "cascading_dropdown_options")
        if (!_infoCascadingDropdownOptions.equals(_existingCascadingDropdownOptions)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |cascading_dropdown_options(co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local.entities.CascadingDropdownOptionEntity).
              | Expected:
              |""".trimMargin() + _infoCascadingDropdownOptions + """
              |
              | Found:
              |""".trimMargin() + _existingCascadingDropdownOptions)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Only cascading_dropdown_options is tracked; there are no shadow or view tables to map.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "cascading_dropdown_options")
  }

  public override fun clearAllTables() {
    // The false argument says no foreign keys exist, and none are declared, so only this table's
    // rows are deleted.
    super.performClear(false, "cascading_dropdown_options")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // The DAO needs no type converters, since every column maps to a primitive or String.
    _typeConvertersMap.put(CascadingDropdownOptionDao::class, emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    // No auto-migrations are declared, so this set and the list below stay empty.
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun optionDao(): CascadingDropdownOptionDao = optionDao.value
}
