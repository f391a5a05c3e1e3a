/*
 * Adapts an SqlOpenHelper, reached through a Dispatcher's target, to RoomTransactions. Each
 * transaction call gets a wrapped writable database, and close closes the helper.
 */
package db.sqlite;

import app.room.RoomTransactions;
import app.layout.Dispatcher;
import java.io.IOException;
import kotlin.jvm.functions.Function2;
import sqlite.SqlOpenHelper;

public final class RoomDatabaseDriver implements RoomTransactions {
    public final Dispatcher database;

    public RoomDatabaseDriver(Dispatcher database) {
        this.database = database;
    }

    @Override
    public final Object runInTransaction(boolean readOnly, Function2 function2, xz.b_2 continuation) {
        // target is cast on every call, so a target that is not an SqlOpenHelper throws
        // ClassCastException here.
        SqlOpenHelper sqlOpenHelper = (SqlOpenHelper) this.database.target;
        // Each call builds a new ConnectionWrapper and androidx.room.driver.a_2 around the
        // writable database, then returns whatever function2 returns.
        return function2.invoke(new androidx.room.driver.a_2(new ConnectionWrapper(sqlOpenHelper.getWritableDatabase())), continuation);
    }

    @Override
    public final void close() throws IOException {
        ((SqlOpenHelper) this.database.target).close();
    }
}
