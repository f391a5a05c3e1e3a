/*
 * Wraps an integrity-check client that is either the Google Play Integrity manager or the Huawei
 * SafetyDetect client, boxed so it reads back as gInstance or hInstance. The companion creates
 * each raw client for a context. XImpl checks GlobalEnvSetting on every call and casts the
 * matching slot, so the box and the request must have been built under the same setting.
 */
package org.norvevik.play.core.integrity

import android.content.Context
import com.huawei.hms.support.api.entity.safetydetect.SysIntegrityRequest
import com.huawei.hms.support.api.safetydetect.SafetyDetect
import com.huawei.hms.support.api.safetydetect.SafetyDetectClient
import org.norvevik.g.tasks.Task
import org.norvevik.g.utils.GlobalEnvSetting
import org.norvevik.g.utils.XBox
import org.norvevik.g.utils.XInterface
import org.norvevik.g.utils.XObject

interface IntegrityManager : XInterface {

    fun requestIntegrityToken(request: IntegrityTokenRequest): Task<IntegrityTokenResponse>

    companion object {

        fun getGInstanceIntegrityManager(context: Context): com.google.android.play.core.integrity.IntegrityManager {
            return com.google.android.play.core.integrity.IntegrityManagerFactory.create(context);
        }

        fun getHInstanceIntegrityManager(context: Context): SafetyDetectClient {
            return SafetyDetect.getClient(context);
        }

    }

    class XImpl(xBox: XBox) : XObject(xBox), IntegrityManager {

        override fun requestIntegrityToken(request: IntegrityTokenRequest): Task<IntegrityTokenResponse> {
            return if (GlobalEnvSetting.isHms()) {
                // The resulting task is boxed in the same slot as its client, so Task.XImpl can
                // pick the matching branch later. A request built for the other backend makes the
                // cast fail.
                Task.XImpl<IntegrityTokenResponse>(XBox(null, (this.hInstance as SafetyDetectClient).sysIntegrity(request.hInstance as SysIntegrityRequest)))
            } else {
                Task.XImpl<IntegrityTokenResponse>(XBox((gInstance as com.google.android.play.core.integrity.IntegrityManager).requestIntegrityToken(request.gInstance as com.google.android.play.core.integrity.IntegrityTokenRequest), null))
            }
        }

    }

}
