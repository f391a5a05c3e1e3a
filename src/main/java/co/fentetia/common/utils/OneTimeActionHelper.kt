package co.fentetia.common.utils

import android.content.SharedPreferences

/**
 * An helper class to perform single one-type actions only.
 */
abstract class OneTimeActionHelper {

    private val preferences: SharedPreferences by lazy { throw NullPointerException() }

    enum class ResetType{AUTOMATIC, MANUAL}
}
