/*
 * Wraps the stored session id for use as a header value.
 */
package co.fentetia.atlas.android.core.webapi

import android.content.Context

import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy

class SessionIdHeader constructor(@JvmField val sessionId: String) {

    companion object {

        @JvmStatic
        fun fromContext(context: Context): SessionIdHeader {
            val securitySettings = SecuritySettingsLegacy.getInstance(context)
            // A settings object of another type throws ClassCastException here, and a null
            // sessionId throws IllegalArgumentException from requireNotNull.
            val sessionId = requireNotNull((securitySettings as SecuritySettingsImpl).sessionId)

            return SessionIdHeader(sessionId)
        }
    }
}
