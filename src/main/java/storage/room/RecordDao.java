/*
 * Holds a Room database and an ActionAdapter built with 1, and runs both of its operations through
 * androidx.room.util.a_2.c on that database.
 */
package storage.room;

import app.compose.ui.SaveRecordLambda;

import androidx.compose.foundation.n0_2;
import androidx.room.RoomDatabase;

public final class RecordDao {
    public static final RecordDaoCompanion Companion = new RecordDaoCompanion();

    public final RoomDatabase database;

    public final ActionAdapter adapter = new ActionAdapter(1);

    public RecordDao(RoomDatabase database) {
        this.database = database;
    }

    /**
     * The lookup passes true then false as the two flags and casts the helper's result to Long;
     * saveRecord passes false then true and discards the result.
     */
    public final Long findIdByName(String name) {
        n0_2 createQuery = new n0_2(name, 2);
        return (Long) androidx.room.util.a_2.c(this.database, true, false, createQuery);
    }

    public final void saveRecord(IncodeButtonKt button) {
        androidx.room.util.a_2.c(this.database, false, true, new SaveRecordLambda(13, this, button));
    }
}
