package co.fentetia.common.permissions.presentation;

import android.content.SharedPreferences;

public class PermissionsStorage {

    /**
     * Not assigned in this class; reads see null until some code sets it.
     */
    public static PermissionsStorage instance;

    public final SharedPreferences preferences;

    public PermissionsStorage(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** Notes that the system prompt was shown for the permission: PermissionsStatusChecker reads it. */
    public void setPermissionRequested(String permission) {
        preferences.edit().putBoolean(permission, true).apply();
    }

}
