/*
 * Validated cache settings: a path that must start and end with a slash, a storage, and a fixed
 * namespace string.
 */
package cache;

public final class CacheConfig {
  public final String cacheNamespace;
  public final String path;
  public final CacheStorage storage;

  public CacheConfig(String path, CacheStorage storage) {
    // Checks emptiness before reading the first character; "/a/b/" passes both checks, while "a/"
    // or "/a" throws IllegalArgumentException.
    if (path.isEmpty() || path.charAt(0) != '/') {
      throw new IllegalArgumentException("Path should start with a slash '/'.");
    }
    if (!path.endsWith("/")) {
      throw new IllegalArgumentException("Path should end with a slash '/'");
    }

    this.cacheNamespace = "iamcache"+".braze";
    this.path = path;
    this.storage = storage;
  }
}
