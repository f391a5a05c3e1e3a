/*
 * Callback interface that receives a Bundle result together with a String message key.
 */
package bundle;

import android.os.Bundle;

public interface StringBundleListener {
    void deliverBundleWithKey(Bundle result, String messageKey);
}
