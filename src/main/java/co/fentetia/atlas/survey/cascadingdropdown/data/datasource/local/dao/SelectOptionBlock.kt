/*
 * Callable that binds `itemId` to parameter 1 and `questionId` to parameter 2 of the given SQL,
 * then steps the statement once, so the placeholders must appear in that order.
 */
package co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local.dao

import storage.room.DbConnection

internal class SelectOptionBlock(
  private val sql: String,
  private val itemId: Int,
  private val questionId: Int,
) : Function1<DbConnection, Unit> {
  override operator fun invoke(_connection: DbConnection) {
    _connection.prepare(sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, itemId.toLong())
      _argIndex = 2
      _stmt.bindLong(_argIndex, questionId.toLong())
      _stmt.step()
    }
  }
}
