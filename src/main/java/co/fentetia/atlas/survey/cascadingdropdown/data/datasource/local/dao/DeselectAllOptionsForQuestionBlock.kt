/*
 * Callable that runs the given SQL on a connection with `questionId` bound to parameter 1,
 * stepping the statement once.
 */
package co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local.dao

import storage.room.DbConnection

internal class DeselectAllOptionsForQuestionBlock(
  private val sql: String,
  private val questionId: Int,
) : Function1<DbConnection, Unit> {
  override operator fun invoke(_connection: DbConnection) {
    _connection.prepare(sql).use { _stmt ->
      val _argIndex: Int = 1
      _stmt.bindLong(_argIndex, questionId.toLong())
      _stmt.step()
    }
  }
}
