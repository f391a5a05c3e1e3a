/*
 * Keeps bitmaps through weak references, grouped per key in lists sorted largest size first, so a
 * lookup returns the largest entry whose bitmap has not yet been collected. put and get2 share one
 * counter, and once it reaches ten a call also runs cleanUp, which prunes cleared references and
 * emptied keys. trimToSize can force the same sweep. The three interface methods are synchronized
 * on the instance. cleanUp takes no lock of its own and is called from within them.
 */
package cache.bitmap;

import android.graphics.Bitmap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import app.work.CollectionUtils;

public final class BitmapCache implements MemoryCacheBackend {
    public static final Sms Companion = new Sms();
    /**
     * Counts put and get2 calls since the last sweep; cleanUp sets it back to 0.
     */
    public int putCount;
    /**
     * Maps each key to an ArrayList of ButtonsDatePickerLambda entries ordered by size, largest
     * first.
     */
    public final LinkedHashMap bitmapsByKey = new LinkedHashMap();

    @Override
    public final synchronized void put(FunctionWrapper key, Bitmap bitmap, Map metadata, int i) {
        LinkedHashMap bitmapsByKey = this.bitmapsByKey;
        Object existing = bitmapsByKey.get(key);
        if (existing == null) {
            existing = new ArrayList();
            bitmapsByKey.put(key, existing);
        }
        ArrayList entries = (ArrayList) existing;

        // The identity hash is a cheap first test before the weakly held bitmap is compared by
        // reference.
        int entryHash = System.identityHashCode(bitmap);
        ButtonsDatePickerLambda entry =
                new ButtonsDatePickerLambda(entryHash, new WeakReference(bitmap), metadata, i);

        // Entries are kept ordered by size, largest first; the same bitmap replaces its old entry.
        int size = entries.size();
        int idx = 0;
        while (true) {
            if (idx >= size) {
                entries.add(entry);
                break;
            }
            ButtonsDatePickerLambda current = (ButtonsDatePickerLambda) entries.get(idx);
            // Larger entries are skipped: with sizes [300, 100] and i = 200, index 0 is passed and
            // the loop stops at index 1. An equal size does not skip, so a new entry goes ahead of
            // older entries of the same size.
            if (i < current.getSize()) {
                idx++;
                continue;
            }
            // Only the entry at the stopping point is checked for the same bitmap. A match is
            // replaced in place; otherwise the new entry is inserted there, giving [300, 200, 100]
            // in the example.
            if (current.getIdentityHashCode() == entryHash && current.getBitmapReference().get() == bitmap) {
                entries.set(idx, entry);
            } else {
                entries.add(idx, entry);
            }
            break;
        }

        // This is a post-increment, so the check passes when putCount is 10. The eleventh call
        // since the last reset therefore sweeps, and the sweep resets the counter.
        if (putCount++ >= 10) {
            cleanUp();
        }
    }

    @Override
    public final synchronized LambdaAdapter get2(FunctionWrapper key) {
        ArrayList entries = (ArrayList) bitmapsByKey.get(key);
        LambdaAdapter result = null;
        if (entries == null) {
            return null;
        }
        int size = entries.size();
        // Scans from largest to smallest and stops at the first bitmap still reachable. Cleared
        // entries are passed over but stay in the list until cleanUp. The result is null if the
        // key is absent or every entry is cleared.
        for (int idx = 0; idx < size; idx++) {
            ButtonsDatePickerLambda entry = (ButtonsDatePickerLambda) entries.get(idx);
            Bitmap bitmap = (Bitmap) entry.getBitmapReference().get();
            LambdaAdapter candidate;
            if (bitmap != null) {
                candidate = new LambdaAdapter(bitmap, entry.getExtras());
            } else {
                candidate = null;
            }
            if (candidate != null) {
                result = candidate;
                break;
            }
        }
        // Lookups advance the same counter as put and can trigger the sweep too.
        if (putCount++ >= 10) {
            cleanUp();
        }
        return result;
    }

    @Override
    public final synchronized void trimToSize(int i) {
        // Sweeps only for a level of at least 10 that is not 20: 10 or 40 sweep, while 5 or 20 do
        // nothing.
        if (i >= 10 && i != 20) {
            cleanUp();
        }
    }

    // Drops entries whose bitmaps have been garbage collected, and keys left without entries.
    public final void cleanUp() {
        putCount = 0;
        Iterator iterator = this.bitmapsByKey.values().iterator();
        while (iterator.hasNext()) {
            ArrayList arrayList = (ArrayList) iterator.next();
            // For an empty or one-entry list, the key is removed when the list is empty or its
            // only bitmap has been cleared. Iterator.remove on the values view removes the whole
            // mapping.
            if (arrayList.size() <= 1) {
                ButtonsDatePickerLambda buttonsDatePickerLambda = (ButtonsDatePickerLambda) CollectionUtils.firstOrNull(arrayList);
                Reference reference;
                Bitmap bitmap;
                if (buttonsDatePickerLambda != null && (reference = buttonsDatePickerLambda.getBitmapReference()) != null) {
                    bitmap = (Bitmap) reference.get();
                } else {
                    bitmap = null;
                }
                if (bitmap == null) {
                    iterator.remove();
                }
                continue;
            }
            int size = arrayList.size();
            int removed = 0;
            for (int idx = 0; idx < size; idx++) {
                // Each removal shifts later entries left, so removed is subtracted. For [cleared,
                // B, cleared], index 0 is removed, B is kept at position 0, and position 1 is
                // removed, leaving [B].
                int current = idx - removed;
                if (((ButtonsDatePickerLambda) arrayList.get(current)).getBitmapReference().get() == null) {
                    arrayList.remove(current);
                    removed++;
                }
            }
            // A list whose entries were all cleared drops its key.
            if (arrayList.isEmpty()) {
                iterator.remove();
            }
        }
    }
}
