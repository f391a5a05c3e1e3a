/*
 * Tracks one cache key's entry: its clean and temporary file paths, its error and readability
 * flags, and how many snapshots hold it open. The constructor derives two file pairs from the key.
 * openSnapshot gives out a snapshot only while the entry is readable, has no errors and has no
 * current snapshot, and DiskSnapshot.close later undoes its lockCount increment.
 */
package app.cache.disk;

import androidx.room.y_2;

import fileio.FilePath;

import java.io.IOException;
import java.util.ArrayList;

public final class DiskEditor {
    public final coil3.disk.a_2 diskCache;
    public boolean hasErrors;
    public final ArrayList cleanFiles;
    public final ArrayList dirtyFiles;
    public final String key;
    public final long[] lengths;
    public boolean readable;
    public int lockCount;
    public y_2 currentSnapshot;

    public DiskEditor(coil3.disk.a_2 diskCache, String key) {
        this.diskCache = diskCache;
        this.key = key;
        // Each entry has two files, so lengths and both path lists are sized to 2.
        int age = 2;
        this.lengths = new long[age];
        this.cleanFiles = new ArrayList(age);
        this.dirtyFiles = new ArrayList(age);
        // For key "abc" this yields clean files abc.0 and abc.1 and temporary files abc.0.tmp and
        // abc.1.tmp, each resolved through the cache.
        StringBuilder builder = new StringBuilder(key);
        builder.append('.');
        int length = builder.length();
        for (int age2 = 0; age2 < age; age2++) {
            builder.append(age2);
            this.cleanFiles.add(this.diskCache.a.resolve(builder.toString()));
            builder.append(".tmp");
            this.dirtyFiles.add(this.diskCache.a.resolve(builder.toString()));
            // Truncating back to "key." lets the next index start fresh; without it the second
            // name would become abc.0.tmp1.
            builder.setLength(length);
        }
    }

    public final DiskSnapshot openSnapshot() {
        if (!this.readable || this.currentSnapshot != null || this.hasErrors) {
            return null;
        }
        ArrayList cleanFiles = this.cleanFiles;
        int size = cleanFiles.size();

        for (int index = 0; index < size; index++) {
            FilePath file = (FilePath) cleanFiles.get(index);
            if (!this.diskCache.q.exists(file)) {
                try {
                    // keeps the IOException catch legal for a call that declares no checked exception
                    if (false) {
                        throw (IOException) null;
                    }
                    this.diskCache.I(this);
                } catch (IOException e) {
                }
                return null;
            }
        }

        // Each snapshot adds one hold here, and its close removes exactly one.
        this.lockCount++;
        return new DiskSnapshot(this.diskCache, this);
    }
}
