/*
 * Callback contract that receives an event as two strings, a Bundle and a long.
 */
package app.adapter;

import android.os.Bundle;

public interface EventCallback {
    void onEvent(String str, String str2, Bundle bundle, long j);
}
