/*
 * Callback interface that receives a single Bundle result.
 */
package bundle;

import android.os.Bundle;

public interface BundleListener {
    void deliverBundle(Bundle result);
}
