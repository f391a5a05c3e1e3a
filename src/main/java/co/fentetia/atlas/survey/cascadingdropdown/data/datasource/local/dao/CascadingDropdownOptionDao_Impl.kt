/*
 * Implements the cascading dropdown option DAO over the `cascading_dropdown_options` table with a
 * RoomDatabase. It inserts rows and replaces any that conflict, deletes every row, and lists the
 * selected rows. It reads rows grouped by question, context, parent selected item and page, either
 * once or as a Flow for one page. It also sets and clears the `is_selected` flag. Each query goes
 * through `performSuspending`: reads pass the read-only flag, and writes pass the in-transaction
 * flag. `setSelectedOption` wraps the interface's own implementation in a single transaction.
 */
package co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local.dao

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.EntityInsertAdapter
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local.entities.CascadingDropdownKeyEntity
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local.entities.CascadingDropdownOptionEntity
import kotlinx.coroutines.flow.Flow

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION")
public class CascadingDropdownOptionDao_Impl(
  __db: RoomDatabase,
) : CascadingDropdownOptionDao {
  /**
   * Database that every query runs against; it is assigned once in `init` and never changed.
   */
  private val __db: RoomDatabase

  /**
   * Built once in `init` and reused for every entity that `insertOptions` writes.
   */
  private val __insertAdapterOfCascadingDropdownOptionEntity: EntityInsertAdapter<CascadingDropdownOptionEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfCascadingDropdownOptionEntity = object : EntityInsertAdapter<CascadingDropdownOptionEntity>() {
      // With `INSERT OR REPLACE`, a row that collides with an existing row on a primary key or
      // unique constraint replaces that row instead of failing the insert.
      public override fun createQuery(): String = "INSERT OR REPLACE INTO `cascading_dropdown_options` (`item_id`,`text`,`value`,`question_id`,`context`,`parent_selected_item_id`,`is_selected`,`page_id`) VALUES (?,?,?,?,?,?,?,?)"

      // Bind positions 1 to 8 follow the column order in `createQuery`, so reordering one without
      // the other stores values in the wrong columns.
      public override fun bind(statement: SQLiteStatement, entity: CascadingDropdownOptionEntity) {
        statement.bindLong(1, entity.itemId.toLong())
        statement.bindText(2, entity.text)
        statement.bindText(3, entity.value)
        statement.bindLong(4, entity.questionId.toLong())
        statement.bindText(5, entity.context)
        // A null parent id is stored as SQL NULL, not as a number, so top-level options can be
        // told apart from children.
        val _tmpParentSelectedItemId: Int? = entity.parentSelectedItemId
        if (_tmpParentSelectedItemId == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpParentSelectedItemId.toLong())
        }
        // The boolean is stored as 0 or 1; the readers below treat any nonzero value as selected.
        val _tmp: Int = if (entity.isSelected) 1 else 0
        statement.bindLong(7, _tmp.toLong())
        statement.bindLong(8, entity.pageId.toLong())
      }
    }
  }

  /**
   * Removes every row with no filter, as a write inside a transaction.
   */
  public override suspend fun deleteAllOptions(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM cascading_dropdown_options"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * The SELECT lists its columns in a fixed order, so the column indexes below are constants
   * instead of being looked up by name.
   */
  public override suspend fun getAllOptionsGrouped(): Map<CascadingDropdownKeyEntity, List<CascadingDropdownOptionEntity>> = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT context, parent_selected_item_id, item_id, text, value, question_id, is_selected, page_id FROM cascading_dropdown_options"
    _connection.prepare(_sql).use { _stmt ->
      val _columnIndexOfContext: Int = 0
      val _columnIndexOfParentSelectedItemId: Int = 1
      val _columnIndexOfItemId: Int = 2
      val _columnIndexOfText: Int = 3
      val _columnIndexOfValue: Int = 4
      val _columnIndexOfQuestionId: Int = 5
      val _columnIndexOfIsSelected: Int = 6
      val _columnIndexOfPageId: Int = 7
      // Groups rows by key, so the grouping depends on how `CascadingDropdownKeyEntity` defines
      // equality and hashing.
      val _resultMap: MutableMap<CascadingDropdownKeyEntity, MutableList<CascadingDropdownOptionEntity>> = mutableMapOf()
      while (_stmt.step()) {
        val _tmpContext: String
        _tmpContext = _stmt.getText(_columnIndexOfContext)
        val _tmpParentSelectedItemId: Int?
        if (_stmt.isNull(_columnIndexOfParentSelectedItemId)) {
          _tmpParentSelectedItemId = null
        } else {
          _tmpParentSelectedItemId = _stmt.getLong(_columnIndexOfParentSelectedItemId).toInt()
        }
        val _tmpQuestionId: Int
        _tmpQuestionId = _stmt.getLong(_columnIndexOfQuestionId).toInt()
        val _tmpPageId: Int
        _tmpPageId = _stmt.getLong(_columnIndexOfPageId).toInt()
        // Rows that share question id, context, parent id and page id end up under one key. For
        // example, two rows with question 5, context "a", no parent and page 1 produce one entry
        // whose list has two options.
        val _key: CascadingDropdownKeyEntity = CascadingDropdownKeyEntity(_tmpQuestionId,_tmpContext,_tmpParentSelectedItemId,_tmpPageId)
        var _tmpGroup: MutableList<CascadingDropdownOptionEntity>? = _resultMap[_key]
        // The first row seen for a key creates that key's list; later rows with the same key
        // append to it.
        if (_tmpGroup == null) {
          _tmpGroup = mutableListOf()
          _resultMap[_key] = _tmpGroup
        }
        val _isNull: Boolean
        // If all eight columns are NULL, the key is still added but gets no option, which leaves
        // an empty list in the map.
        if (_stmt.isNull(0) && _stmt.isNull(1) && _stmt.isNull(2) && _stmt.isNull(3) && _stmt.isNull(4) && _stmt.isNull(5) && _stmt.isNull(6) && _stmt.isNull(7)) {
          _isNull = true
        } else {
          _isNull = false
        }
        if (!_isNull) {
          val _tmpContext_1: String
          _tmpContext_1 = _stmt.getText(_columnIndexOfContext)
          val _tmpParentSelectedItemId_1: Int?
          if (_stmt.isNull(_columnIndexOfParentSelectedItemId)) {
            _tmpParentSelectedItemId_1 = null
          } else {
            _tmpParentSelectedItemId_1 = _stmt.getLong(_columnIndexOfParentSelectedItemId).toInt()
          }
          val _tmpItemId: Int
          _tmpItemId = _stmt.getLong(_columnIndexOfItemId).toInt()
          val _tmpText: String
          _tmpText = _stmt.getText(_columnIndexOfText)
          val _tmpValue: String
          _tmpValue = _stmt.getText(_columnIndexOfValue)
          val _tmpQuestionId_1: Int
          _tmpQuestionId_1 = _stmt.getLong(_columnIndexOfQuestionId).toInt()
          val _tmpIsSelected: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsSelected).toInt()
          _tmpIsSelected = _tmp != 0
          val _tmpPageId_1: Int
          _tmpPageId_1 = _stmt.getLong(_columnIndexOfPageId).toInt()
          val _item_1: CascadingDropdownOptionEntity = CascadingDropdownOptionEntity(_tmpItemId,_tmpText,_tmpValue,_tmpQuestionId_1,_tmpContext_1,_tmpParentSelectedItemId_1,_tmpIsSelected,_tmpPageId_1)
          _tmpGroup.add(_item_1)
        }
      }
      // Returns the same mutable map, typed as a read-only map; no copy is made.
      _resultMap as Map<CascadingDropdownKeyEntity, List<CascadingDropdownOptionEntity>>
    }
  }

  /**
   * Same grouping as `getAllOptionsGrouped`, but limited to one page. `createFlow` watches the
   * table and reruns the query, emitting a fresh map after any change to
   * `cascading_dropdown_options`, including changes to rows on other pages.
   */
  public override fun getAllOptionsGroupedFlow(pageId: Int): Flow<Map<CascadingDropdownKeyEntity, List<CascadingDropdownOptionEntity>>> {
    val _sql: String = "SELECT context, parent_selected_item_id, item_id, text, value, question_id, is_selected, page_id FROM cascading_dropdown_options WHERE page_id = ?"
    return createFlow(__db, false, arrayOf("cascading_dropdown_options")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // Binds the requested page to the only placeholder, which sits at position 1.
        _stmt.bindLong(_argIndex, pageId.toLong())
        val _columnIndexOfContext: Int = 0
        val _columnIndexOfParentSelectedItemId: Int = 1
        val _columnIndexOfItemId: Int = 2
        val _columnIndexOfText: Int = 3
        val _columnIndexOfValue: Int = 4
        val _columnIndexOfQuestionId: Int = 5
        val _columnIndexOfIsSelected: Int = 6
        val _columnIndexOfPageId: Int = 7
        val _resultMap: MutableMap<CascadingDropdownKeyEntity, MutableList<CascadingDropdownOptionEntity>> = mutableMapOf()
        while (_stmt.step()) {
          val _tmpContext: String
          _tmpContext = _stmt.getText(_columnIndexOfContext)
          val _tmpParentSelectedItemId: Int?
          if (_stmt.isNull(_columnIndexOfParentSelectedItemId)) {
            _tmpParentSelectedItemId = null
          } else {
            _tmpParentSelectedItemId = _stmt.getLong(_columnIndexOfParentSelectedItemId).toInt()
          }
          val _tmpQuestionId: Int
          _tmpQuestionId = _stmt.getLong(_columnIndexOfQuestionId).toInt()
          val _tmpPageId: Int
          _tmpPageId = _stmt.getLong(_columnIndexOfPageId).toInt()
          // The key includes the page id, but every row here has the same page, so groups differ
          // only by question, context and parent.
          val _key: CascadingDropdownKeyEntity = CascadingDropdownKeyEntity(_tmpQuestionId,_tmpContext,_tmpParentSelectedItemId,_tmpPageId)
          var _tmpGroup: MutableList<CascadingDropdownOptionEntity>? = _resultMap[_key]
          if (_tmpGroup == null) {
            _tmpGroup = mutableListOf()
            _resultMap[_key] = _tmpGroup
          }
          val _isNull: Boolean
          // As in the one-shot query, a row with all eight columns NULL leaves its key mapped to
          // an empty list.
          if (_stmt.isNull(0) && _stmt.isNull(1) && _stmt.isNull(2) && _stmt.isNull(3) && _stmt.isNull(4) && _stmt.isNull(5) && _stmt.isNull(6) && _stmt.isNull(7)) {
            _isNull = true
          } else {
            _isNull = false
          }
          if (!_isNull) {
            val _tmpContext_1: String
            _tmpContext_1 = _stmt.getText(_columnIndexOfContext)
            val _tmpParentSelectedItemId_1: Int?
            if (_stmt.isNull(_columnIndexOfParentSelectedItemId)) {
              _tmpParentSelectedItemId_1 = null
            } else {
              _tmpParentSelectedItemId_1 = _stmt.getLong(_columnIndexOfParentSelectedItemId).toInt()
            }
            val _tmpItemId: Int
            _tmpItemId = _stmt.getLong(_columnIndexOfItemId).toInt()
            val _tmpText: String
            _tmpText = _stmt.getText(_columnIndexOfText)
            val _tmpValue: String
            _tmpValue = _stmt.getText(_columnIndexOfValue)
            val _tmpQuestionId_1: Int
            _tmpQuestionId_1 = _stmt.getLong(_columnIndexOfQuestionId).toInt()
            val _tmpIsSelected: Boolean
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfIsSelected).toInt()
            _tmpIsSelected = _tmp != 0
            val _tmpPageId_1: Int
            _tmpPageId_1 = _stmt.getLong(_columnIndexOfPageId).toInt()
            val _item_1: CascadingDropdownOptionEntity = CascadingDropdownOptionEntity(_tmpItemId,_tmpText,_tmpValue,_tmpQuestionId_1,_tmpContext_1,_tmpParentSelectedItemId_1,_tmpIsSelected,_tmpPageId_1)
            _tmpGroup.add(_item_1)
          }
        }
        _resultMap as Map<CascadingDropdownKeyEntity, List<CascadingDropdownOptionEntity>>
      }
    }
  }

  /**
   * `SELECT *` gives no fixed column order, so each index is looked up by name;
   * `getColumnIndexOrThrow` throws if a column is missing. There is no ORDER BY, so row order is
   * not defined.
   */
  public override suspend fun getAllSelectedOptions(): List<CascadingDropdownOptionEntity> = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM cascading_dropdown_options WHERE is_selected = 1"
    _connection.prepare(_sql).use { _stmt ->
      val _columnIndexOfItemId: Int = getColumnIndexOrThrow(_stmt, "item_id")
      val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
      val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
      val _columnIndexOfQuestionId: Int = getColumnIndexOrThrow(_stmt, "question_id")
      val _columnIndexOfContext: Int = getColumnIndexOrThrow(_stmt, "context")
      val _columnIndexOfParentSelectedItemId: Int = getColumnIndexOrThrow(_stmt, "parent_selected_item_id")
      val _columnIndexOfIsSelected: Int = getColumnIndexOrThrow(_stmt, "is_selected")
      val _columnIndexOfPageId: Int = getColumnIndexOrThrow(_stmt, "page_id")
      val _result: MutableList<CascadingDropdownOptionEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: CascadingDropdownOptionEntity
        val _tmpItemId: Int
        _tmpItemId = _stmt.getLong(_columnIndexOfItemId).toInt()
        val _tmpText: String
        _tmpText = _stmt.getText(_columnIndexOfText)
        val _tmpValue: String
        _tmpValue = _stmt.getText(_columnIndexOfValue)
        val _tmpQuestionId: Int
        _tmpQuestionId = _stmt.getLong(_columnIndexOfQuestionId).toInt()
        val _tmpContext: String
        _tmpContext = _stmt.getText(_columnIndexOfContext)
        val _tmpParentSelectedItemId: Int?
        if (_stmt.isNull(_columnIndexOfParentSelectedItemId)) {
          _tmpParentSelectedItemId = null
        } else {
          _tmpParentSelectedItemId = _stmt.getLong(_columnIndexOfParentSelectedItemId).toInt()
        }
        val _tmpIsSelected: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfIsSelected).toInt()
        // Matches the writer: 1 means selected, and any other nonzero value also counts as
        // selected.
        _tmpIsSelected = _tmp != 0
        val _tmpPageId: Int
        _tmpPageId = _stmt.getLong(_columnIndexOfPageId).toInt()
        _item = CascadingDropdownOptionEntity(_tmpItemId,_tmpText,_tmpValue,_tmpQuestionId,_tmpContext,_tmpParentSelectedItemId,_tmpIsSelected,_tmpPageId)
        _result.add(_item)
      }
      _result
    }
  }

  /**
   * A null list returns without writing anything. Each entity is inserted with `INSERT OR REPLACE`
   * inside the same transaction, so duplicates in the list end with the last one written.
   */
  public override suspend fun insertOptions(options: List<CascadingDropdownOptionEntity>?): Unit = performSuspending(__db, false, true) { _connection ->
    if (options == null) {
      return@performSuspending
    }
    for (_entity in options) {
      // Null entries are skipped.
      if (_entity != null) {
        // Reuses the single prepared adapter; it binds the eight fields in column order on each
        // call.
        __insertAdapterOfCascadingDropdownOptionEntity.insert(_connection, _entity)
      }
    }
  }

  /**
   * Runs the interface's default `setSelectedOption` inside one transaction, so all the writes it
   * makes commit together or not at all.
   */
  public override suspend fun setSelectedOption(
    itemId: Int,
    questionId: Int,
    childQuestionIds: List<Int>,
  ): Unit = performInTransactionSuspending(__db) {
    // Calls the interface's own implementation instead of this override, which avoids recursing
    // back into this method.
    super@CascadingDropdownOptionDao_Impl.setSelectedOption(itemId, questionId, childQuestionIds)
  }

  public companion object

  /**
   * Clears the flag on every option of the question; rows of other questions are left as they are.
   */
  public override suspend fun deselectAllOptionsForQuestion(questionId: Int): Unit = performSuspending(__db, false, true) { _connection ->
    _connection.prepare("UPDATE cascading_dropdown_options SET is_selected = 0 WHERE question_id = ?").use { _stmt ->
      _stmt.bindLong(1, questionId.toLong())
      _stmt.step()
    }
  }

  /**
   * Sets the flag only on the row matching both item and question. Other rows keep their flag, and
   * if no row matches, nothing changes.
   */
  public override suspend fun selectOption(itemId: Int, questionId: Int): Unit = performSuspending(__db, false, true) { _connection ->
    _connection.prepare("UPDATE cascading_dropdown_options SET is_selected = 1 WHERE item_id = ? AND question_id = ?").use { _stmt ->
      _stmt.bindLong(1, itemId.toLong())
      _stmt.bindLong(2, questionId.toLong())
      _stmt.step()
    }
  }

  public override suspend fun deselectAllOptionsForQuestions(questionIds: List<Int>): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql = "UPDATE cascading_dropdown_options SET is_selected = 0 WHERE question_id IN (" + questionIds.joinToString(",") { "?" } + ")"
    _connection.prepare(_sql).use { _stmt ->
      questionIds.forEachIndexed { _index, _id -> _stmt.bindLong(_index + 1, _id.toLong()) }
      _stmt.step()
    }
  }
}
