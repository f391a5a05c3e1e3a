/*
 * Holds the Room database it is given and an ActionAdapter built with 3; one EmptyBlob instance is
 * shared as Companion.
 */
package storage.room;

import androidx.room.RoomDatabase;

public final class ContactDao {
    public final static EmptyBlob Companion = new EmptyBlob();

    public final RoomDatabase database;

    public final ActionAdapter adapter = new ActionAdapter(3);

    public ContactDao(RoomDatabase database) {
        this.database = database;
    }
}
