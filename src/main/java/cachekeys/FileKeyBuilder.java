/*
 * Builds a cache key from a File's path. When buildKey is true it appends ":" and the
 * last-modified time, so a file that changes gets a new key.
 */
package cachekeys;

import java.io.File;

import imagerequest.RequestOptions;

public final class FileKeyBuilder implements FileKeyStrategy {

  public final boolean buildKey;

  public FileKeyBuilder(boolean buildKey) {
    this.buildKey = buildKey;
  }

  @Override
  public final String buildKey(Object data, RequestOptions options) {
    File file = (File) data;
    if (buildKey) {
      // For example, /a/b.png last modified at 1000 ms gives "/a/b.png:1000", and a missing file
      // yields ":0" after its path.
      return file.getPath() + ":" + file.lastModified();
    } else {
      return file.getPath();
    }
  }
}
