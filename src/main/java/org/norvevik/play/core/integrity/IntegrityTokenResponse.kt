/*
 * Returns the token string from the boxed Huawei SysIntegrityResp result or from the Google
 * response's token(). The !! throws NullPointerException when that value is null.
 */
package org.norvevik.play.core.integrity

import com.huawei.hms.support.api.entity.safetydetect.SysIntegrityResp
import org.norvevik.g.utils.GlobalEnvSetting
import org.norvevik.g.utils.XBox
import org.norvevik.g.utils.XObject

class IntegrityTokenResponse(xBox: XBox): XObject(xBox) {

    fun token(): String {
        return if (GlobalEnvSetting.isHms()) {
            (this.hInstance as SysIntegrityResp).result!!
        } else {
            (this.gInstance as com.google.android.play.core.integrity.IntegrityTokenResponse).token()!!
        }
    }

}
