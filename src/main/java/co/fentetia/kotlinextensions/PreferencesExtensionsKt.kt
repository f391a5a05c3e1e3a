/*
 * Single-key SharedPreferences writers; each opens its own editor and applies asynchronously, so
 * several calls make several separate edits rather than one atomic batch.
 */
package co.fentetia.kotlinextensions

import android.content.SharedPreferences

internal fun SharedPreferences.putStringPreference(key: String?, value: String) {
  this.edit().putString(key, value).apply()
}

internal fun SharedPreferences.putLongPreference(key: String?, value: Long) {
  this.edit().putLong(key, value).apply()
}

internal fun SharedPreferences.putBooleanPreference(key: String?, value: Boolean) {
    this.edit().putBoolean(key, value).apply()
}

internal fun SharedPreferences.removePreference(key: String?) {
    this.edit().remove(key).apply()
}
