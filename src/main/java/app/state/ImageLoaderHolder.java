/*
 * Keeps one process-wide image loader in an AtomicReference and creates it on first use with
 * compare-and-set, without locking.
 */
package app.state;

import android.content.Context;

import version.ComposeEffectHelper;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ImageLoaderHolder {
    public static final AtomicReference INSTANCE_REF = new AtomicReference(null);

    public static final ImageLoader getOrCreate(Context context) {
        AtomicReference atomicReference = INSTANCE_REF;
        Object current = atomicReference.get();
        ImageLoader existing = current instanceof ImageLoader ? (ImageLoader) current : null;
        // Fast path: once a loader is stored, every call returns it after a single read.
        if (existing == null) {
            ImageLoader candidate = null;
            while (true) {
                Object obj = atomicReference.get();
                // Keeps a loader built in an earlier attempt so a lost race does not build another one.
                ImageLoader created;
                // Another thread stored a loader first, so that loader becomes the value to
                // return. Any loader this call already built is set aside in created.
                if (obj instanceof ImageLoader) {
                    created = candidate;
                    candidate = (ImageLoader) obj;
                } else {
                    if (candidate == null) {
                        Context appContext = ComposeEffectHelper.toApplicationContext(context);
                        Key2 unitKey = UnitKeyHolder.UNIT_KEY;
                        candidate = ImageLoaderFactory.buildImageLoader(appContext);
                    }
                    created = candidate;
                }
                do {
                    // When obj is already a loader, this stores the same object again and confirms
                    // it before returning.
                    if (atomicReference.compareAndSet(obj, candidate)) {
                        return candidate;
                    }
                } while (atomicReference.get() == obj);
                // Reached only when the reference changed after obj was read; the outer loop then
                // reads it again and retries.
                candidate = created;
            }
        }
        return existing;
    }
}
