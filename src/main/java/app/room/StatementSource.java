/*
 * Single-method interface that hands out a SqlConnection from createStatement().
 */
package app.room;

import app.sqlite.SqlConnection;

public interface StatementSource {
    SqlConnection createStatement();
}
