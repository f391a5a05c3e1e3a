/*
 * Two static constants set at class load: an array holding only Bundle.class, and an IntHolder
 * built with 0.
 */
package navigation;

import android.os.Bundle;
import util.scatter.IntHolder;

public abstract class NavConstants {
    public static final Class[] bundleParamTypes;
    public static final IntHolder emptyNavType;

    static {
        bundleParamTypes = new Class[]{Bundle.class};
        emptyNavType = new IntHolder(0);
    }
}
