/*
 * Reports whether Google Play services is usable, and treats any thrown exception or missing class
 * as unavailable.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.c_2
import timber.log.Timber

object PlayServicesChecker {

    @JvmStatic
    fun isPlayServicesAvailable(context: Context): Boolean {
        return try {
            val googleApiAvailability = GoogleApiAvailability.e
            googleApiAvailability.c(context, c_2.a) == 0
        }catch (e: NoClassDefFoundError) {
            Timber.e(e)
            false
        }catch (e: Exception) {
            Timber.e(e)
            false
        }
    }
}
