package preferences

import android.content.SharedPreferences

/** Stores [value] under [key] (a null value removes it), written in the background. */
fun SharedPreferences.putString(key: String, value: String?) {
    edit().putString(key, value).apply()
}
