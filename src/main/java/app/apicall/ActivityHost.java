/*
 * Gives access to an Activity, to ActivityHandle storage by key, and to starting activities for a
 * result.
 */
package app.apicall;

import android.app.Activity;
import android.content.Intent;

public interface ActivityHost {
    ActivityHandle getOrCreateHandle(String key, Class activityHandle);

    void putHandle(String s, ActivityHandle handle);

    Activity getActivity();

    void startActivityForResult(Intent intent, int i);
}
