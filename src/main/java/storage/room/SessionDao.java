/*
 * Holds the Room database it is given and an ActionAdapter built with 6; one SessionDaoCompanion
 * instance is shared as Companion.
 */
package storage.room;

import androidx.room.RoomDatabase;

public final class SessionDao {
    public final static SessionDaoCompanion Companion = new SessionDaoCompanion();

    public final RoomDatabase database;

    public final ActionAdapter adapter = new ActionAdapter(6);

    public SessionDao(RoomDatabase database) {
        this.database = database;
    }
}
