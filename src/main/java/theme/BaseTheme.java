/*
 * Abstract Aead base that shares one BoundedCache built with 15.
 */
package theme;

import cache.BoundedCache;
import crypto.Aead;

public abstract class BaseTheme implements Aead {

    public static final BoundedCache defaultCache = new BoundedCache(15);
}
