package app.disk;

import androidx.room.y_2;

import java.io.IOException;
import java.util.ArrayList;

import fileio.AudioDeviceCallback;

/** State of one cache entry: its clean and dirty files and how it is being read or edited. */
public final class DiskCacheEntry {

    public final coil.disk.a_2 cache;
    public final String key;

    /** Lengths of this entry's files. */
    public final long[] lengths;

    /** Whether this entry can be read. */
    public boolean readable;

    /** The ongoing edit or null if this entry is not being edited. */
    public y_2 currentEditor;

    /** The number of open snapshots of this entry. */
    public int snapshotCount;

    /** True once this entry has been removed; it is dropped when its last snapshot is closed. */
    public boolean zombie;

    public final ArrayList cleanFiles;
    public final ArrayList dirtyFiles;

    public DiskCacheEntry(coil.disk.a_2 cache, String key) {
        this.cache = cache;
        this.key = key;
        // Every entry has exactly two files. lengths and both file lists are sized to that count.
        this.lengths = new long[2];
        this.cleanFiles = new ArrayList(2);
        this.dirtyFiles = new ArrayList(2);
        // For key "k" this yields clean files "k.0" and "k.1" and dirty files "k.0.tmp" and
        // "k.1.tmp". setLength cuts back to "k." before the next index.
        StringBuilder stringBuilder = new StringBuilder(key);
        stringBuilder.append('.');
        int length = stringBuilder.length();
        for (int i = 0; i < 2; i++) {
            stringBuilder.append(i);
            cleanFiles.add(this.cache.a.resolve(stringBuilder.toString()));
            stringBuilder.append(".tmp");
            dirtyFiles.add(this.cache.a.resolve(stringBuilder.toString()));
            stringBuilder.setLength(length);
        }
    }

    /**
     * Returns a snapshot of this entry, or null if it is not readable, is being edited or was removed.
     * If one of its clean files is missing, the entry is removed and null is returned.
     */
    public final DiskCacheSnapshot snapshot() {
        coil.disk.a_2 diskCache = this.cache;
        if (!this.readable || currentEditor != null || zombie) {
            return null;
        }
        ArrayList arrayList = this.cleanFiles;
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            AudioDeviceCallback path = (AudioDeviceCallback) arrayList.get(i);
            // A missing clean file makes the entry unusable. It is removed so that later lookups
            // miss rather than read a partial entry.
            if (!diskCache.p.exists(path)) {
                try {
                    // the removal may throw an IOException that it does not declare
                    if (false) {
                        throw (IOException) null;
                    }
                    diskCache.I(this);
                } catch (IOException unused) {
                }
                return null;
            }
            i++;
        }
        // Counted here and decremented in DiskCacheSnapshot.close; a zombie entry is removed only
        // when this drops to zero.
        this.snapshotCount++;
        return new DiskCacheSnapshot(diskCache, this);
    }
}
