/*
 * Auth data storage over secure preferences, keeping the phone number under "phone" and a
 * first-successful-auth flag under its own key.
 */
package co.fentetia.atlas.auth.storage;

import co.fentetia.utilities.preferences.SecurePreferences;

public class SharedPreferencesStorage implements AuthDataStorage {
    public final SecurePreferences preferences;

    public SharedPreferencesStorage(SecurePreferences preferences) {
        this.preferences = preferences;
    }

    public final String getPhone() {
        // The null default means callers get null when no phone has been stored.
        return preferences.getString("phone", null);
    }

    public final void setPhone(String phone) {
        SecurePreferences.Editor editor = new SecurePreferences.Editor();
        editor.putString("phone", phone);
        editor.apply();
    }

    public final void markFirstSuccessfulAuth() {
        SecurePreferences.Editor editor = new SecurePreferences.Editor();
        // Only ever writes true; nothing here clears the flag.
        editor.putBoolean("first_successful_auth_status", true);
        editor.apply();
    }
}
