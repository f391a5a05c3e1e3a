/*
 * Holds the Room database it is given and an ActionAdapter built with 4; one TaskDaoCompanion
 * instance is shared as Companion.
 */
package storage.room;

import androidx.room.RoomDatabase;

public final class TaskDao {
    public static final TaskDaoCompanion Companion = new TaskDaoCompanion();

    public final RoomDatabase database;

    public final ActionAdapter adapter = new ActionAdapter(4);

    public TaskDao(RoomDatabase database) {

        this.database = database;
    }
}
