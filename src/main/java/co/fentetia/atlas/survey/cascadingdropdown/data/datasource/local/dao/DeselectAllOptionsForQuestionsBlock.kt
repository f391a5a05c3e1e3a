/*
 * Callable that binds each id in `questionIds`, in list order, to parameters 1 to n of the given
 * SQL, then steps the statement once; the SQL is expected to hold n placeholders.
 */
package co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local.dao

import storage.room.DbConnection

internal class DeselectAllOptionsForQuestionsBlock(
  private val sql: String,
  private val questionIds: List<Int>,
) : Function1<DbConnection, Unit> {
  override operator fun invoke(_connection: DbConnection) {
    _connection.prepare(sql).use { _stmt ->
      var _argIndex: Int = 1
      for (_item: Int in questionIds) {
        _stmt.bindLong(_argIndex, _item.toLong())
        _argIndex++
      }
      _stmt.step()
    }
  }
}
