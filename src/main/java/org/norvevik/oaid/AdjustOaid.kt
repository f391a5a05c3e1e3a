/*
 * Forwards OAID reading to the Adjust OAID plugin only when the HMS setting is on, and does
 * nothing otherwise.
 */
package org.norvevik.oaid

import android.content.Context
import org.norvevik.g.utils.GlobalEnvSetting

object AdjustOaid {

    @JvmStatic
    fun readOaid(context: Context) {
        if (GlobalEnvSetting.isHms()) {
            com.adjust.sdk.oaid.AdjustOaid.readOaid(context);
        }
    }

}
