/*
 * Room database implementation with one table, installed_app_entity, keyed by package name. The
 * DAO is created lazily and then shared. clearAllTables empties the table inside a transaction and
 * then compacts the file. createOpenHelper wires up a version-3 delegate that creates, drops and
 * validates the table and forwards lifecycle events to registered callbacks. The invalidation
 * tracker watches that table so observers learn of writes.
 */
package co.fentetia.legacy.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import co.fentetia.legacy.database.dao.InstalledAppDao;
import co.fentetia.legacy.database.dao.InstalledAppDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class TalaRoomDatabase_Impl extends TalaRoomDatabase {
    /**
     * Volatile so that the unlocked read in installedAppDao sees a DAO fully built by another
     * thread.
     */
    private volatile InstalledAppDao _installedAppDao;

    @Override
    public InstalledAppDao installedAppDao() {
        InstalledAppDao installedAppDao;
        // Double-checked locking: the common path returns without taking the lock, and the second
        // null check inside the lock stops two racing threads from each building a DAO.
        if (this._installedAppDao != null) {
            return this._installedAppDao;
        }
        synchronized (this) {
            if (this._installedAppDao == null) {
                this._installedAppDao = new InstalledAppDaoImpl(this);
            }
            installedAppDao = this._installedAppDao;
        }
        return installedAppDao;
    }

    @Override
    public void clearAllTables() {
        // Fails fast on the main thread, unless the database allows main-thread queries, because
        // the delete and VACUUM can block.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `installed_app_entity`");
            super.setTransactionSuccessful();
        } finally {
            // Runs even if the delete throws, and rolls back unless setTransactionSuccessful was
            // reached. The checkpoint then flushes the WAL into the main file before VACUUM.
            super.endTransaction();
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because there are no shadow tables or views, and the varargs name
        // the one tracked table.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "installed_app_entity");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The delegate's version 3 is compared with the version stored in the file, and a mismatch
        // triggers migration. The two hash strings let RoomOpenHelper detect a schema that changed
        // without a version bump.
        return databaseConfiguration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(3) {

            @Override
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `installed_app_entity` (`package_name` TEXT NOT NULL, PRIMARY KEY(`package_name`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ef4336b5c3417eadd075155564332b1c')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Used during destructive migration, after which each registered callback is told
                // through onDestructiveMigration.
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `installed_app_entity`");
                if (TalaRoomDatabase_Impl.this.mCallbacks != null) {
                    int size = TalaRoomDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) TalaRoomDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (TalaRoomDatabase_Impl.this.mCallbacks != null) {
                    int size = TalaRoomDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) TalaRoomDatabase_Impl.this.mCallbacks.get(i)).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Publishes the open handle before starting invalidation tracking and notifying
                // callbacks, so both can use the database.
                TalaRoomDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                TalaRoomDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                if (TalaRoomDatabase_Impl.this.mCallbacks != null) {
                    int size = TalaRoomDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) TalaRoomDatabase_Impl.this.mCallbacks.get(i)).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Drops Room's FTS sync triggers before migrations run, even though this schema
                // defines no FTS tables.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Expected definition: package_name, TEXT, not null, the first and only
                // primary-key column, no default, with no foreign keys or indices.
                HashMap hashMap = new HashMap(1);
                hashMap.put("package_name", new TableInfo.Column("package_name", "TEXT", true, 1, null, 1));
                TableInfo tableInfo = new TableInfo("installed_app_entity", hashMap, new HashSet(0), new HashSet(0));
                TableInfo read = TableInfo.read(supportSQLiteDatabase, "installed_app_entity");
                // Any difference from the table read from disk fails validation, and the message
                // prints both the expected and the found definitions.
                if (tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "installed_app_entity(co.fentetia.legacy.database.dto.InstalledAppEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
            }
        }, "ef4336b5c3417eadd075155564332b1c", "11903fc82e877dbc9e20afbc9ac75c92")).build());
    }
}
