package cachekeys;

import imagerequest.RequestOptions;

/** Builds a cache key for the given data and options. */
public interface FileKeyStrategy {

  /**
   * Each implementation decides what data must be; FileKeyBuilder casts it to File.
   */
  String buildKey(Object data, RequestOptions options);
}
