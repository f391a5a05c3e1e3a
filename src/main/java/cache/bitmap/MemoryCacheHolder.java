/*
 * Pairs a MemoryCache with a MemoryCacheBackend in two final fields set once by the constructor,
 * so both can be passed around together.
 */
package cache.bitmap;

public final class MemoryCacheHolder {
    public final MemoryCache cache;
    public final MemoryCacheBackend writer;

    public MemoryCacheHolder(MemoryCache memoryCache, MemoryCacheBackend memoryCacheBackend) {
        this.cache = memoryCache;
        this.writer = memoryCacheBackend;
    }
}
