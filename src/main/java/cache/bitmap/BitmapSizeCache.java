/*
 * A size-bounded cache of CacheEntry values keyed by FunctionWrapper. sizeOf weighs each entry by
 * the size stored in it. Any entry that onEntryRemoved is called for is passed on as bitmap,
 * metadata and size to the MemoryCacheBackend held in owner.primary, such as the weak BitmapCache.
 */
package cache.bitmap;

import util.scatter.BoundedCache;

import app.multi.TaggedHolder;

public final class BitmapSizeCache extends BoundedCache {
    /**
     * Its primary field must hold a MemoryCacheBackend, or the cast in onEntryRemoved throws
     * ClassCastException.
     */
    public final TaggedHolder owner;

    public BitmapSizeCache(int maxSize, TaggedHolder multiMarker) {
        super(maxSize);
        this.owner = multiMarker;
    }

    // Entries leaving this cache are handed to the weak backend.
    @Override
    public final void onEntryRemoved(Object keyArg, Object oldValueArg, Object newValueArg) {
        FunctionWrapper functionWrapper = (FunctionWrapper) keyArg;
        CacheEntry cacheEntry = (CacheEntry) oldValueArg;
        CacheEntry cacheEntry2 = (CacheEntry) newValueArg;
        ((MemoryCacheBackend) owner.primary).put(functionWrapper, cacheEntry.bitmap, cacheEntry.metadata, cacheEntry.size);
    }

    @Override
    public final int sizeOf(Object keyArg, Object valueArg) {
        FunctionWrapper functionWrapper = (FunctionWrapper) keyArg;
        return ((CacheEntry) valueArg).size;
    }
}
