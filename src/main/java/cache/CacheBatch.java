/*
 * Wraps one list of cache items, keeping the reference passed in at construction.
 */
package cache;

import java.util.ArrayList;

public final class CacheBatch {
  public final ArrayList items;

  public CacheBatch(ArrayList items) {
    this.items = items;
  }
}
