/*
 * Builds an integrity-check request for whichever backend GlobalEnvSetting selects. On Huawei it
 * mutates a SysIntegrityRequest directly, and on Google it drives the Play Integrity request
 * builder. Callers start with builder(alg), chain the setters, then call build(). Each step
 * re-reads the setting, so it must stay the same for the whole chain.
 */
package org.norvevik.play.core.integrity

import android.content.Context
import android.util.Base64
import com.huawei.hms.common.HuaweiApi
import com.huawei.hms.support.api.entity.safetydetect.SysIntegrityRequest
import java.nio.charset.StandardCharsets
import org.norvevik.g.utils.GlobalEnvSetting
import org.norvevik.g.utils.XBox
import org.norvevik.g.utils.XObject

class IntegrityTokenRequest(xBox: XBox): XObject(xBox) {

    companion object {

        @JvmStatic
        fun builder(alg: String): Builder {
            // Only the Huawei branch uses alg; the Google builder never receives it.
            val box = if (GlobalEnvSetting.isHms()) {
                XBox(null, SysIntegrityRequest().apply {
                    setAlg(alg)
                })
            } else {
                XBox(com.google.android.play.core.integrity.IntegrityTokenRequest.builder(), null)
            }
            return Builder(box)
        }

    }

    class Builder(xBox: XBox): XObject(xBox) {

        /**
         * On Huawei the project number is ignored, and the app ID is read from a newly obtained
         * SafetyDetect client for the context instead. On Google the context is unused.
         */
        fun setCloudProjectNumber(number: Long, context: Context): Builder {
            if (GlobalEnvSetting.isHms()) {
                (this.hInstance as SysIntegrityRequest).setAppId((IntegrityManager.getHInstanceIntegrityManager(context) as HuaweiApi<*>).appID)
            } else {
                (this.gInstance as com.google.android.play.core.integrity.IntegrityTokenRequest.Builder)
                    .setCloudProjectNumber(number)
            }
            return this
        }

        /**
         * Huawei takes the raw UTF-8 bytes. Google gets them Base64-encoded with DEFAULT flags,
         * which append a newline, so "abc" becomes "YWJj\n".
         */
        fun setNonce(nonce: String): Builder {
            if (GlobalEnvSetting.isHms()) {
                val request = (this.hInstance as SysIntegrityRequest)
                request.setNonce(nonce.toByteArray(StandardCharsets.UTF_8))
            } else {
                val builder = this.gInstance as com.google.android.play.core.integrity.IntegrityTokenRequest.Builder
                builder.setNonce(Base64.encodeToString(nonce.toByteArray(), Base64.DEFAULT))
            }
            return this
        }

        fun build(): IntegrityTokenRequest {
            // On Huawei this wraps the same mutable request object, so later setter calls on this
            // builder still change an already built request.
            return if (GlobalEnvSetting.isHms()) {
                IntegrityTokenRequest(XBox(null, this.hInstance as SysIntegrityRequest))
            } else {
                val res = (this.gInstance as com.google.android.play.core.integrity.IntegrityTokenRequest.Builder).build()
                IntegrityTokenRequest(XBox(res, null))
            }
        }

    }

}
