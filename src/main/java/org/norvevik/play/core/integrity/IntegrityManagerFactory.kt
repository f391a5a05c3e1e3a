/*
 * Creates the IntegrityManager wrapper, choosing the Huawei or Google client once at creation from
 * GlobalEnvSetting and storing it in the matching slot of the box.
 */
package org.norvevik.play.core.integrity

import android.content.Context
import org.norvevik.g.utils.GlobalEnvSetting
import org.norvevik.g.utils.XBox

object IntegrityManagerFactory {

    fun create(context: Context): IntegrityManager {
        val box = if (GlobalEnvSetting.isHms()) {
            XBox(null,IntegrityManager.getHInstanceIntegrityManager(context))
        } else {
            XBox(IntegrityManager.getGInstanceIntegrityManager(context), null)
        }
        return IntegrityManager.XImpl(box)
    }

}
