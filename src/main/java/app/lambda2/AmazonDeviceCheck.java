/*
 * Computed once at class load: an exact, case-sensitive match on Build.MANUFACTURER, where a null
 * manufacturer gives false.
 */
package app.lambda2;

import android.os.Build;

public abstract class AmazonDeviceCheck {

    public static final boolean isAmazonDevice = "Amazon".equals(Build.MANUFACTURER);

}
