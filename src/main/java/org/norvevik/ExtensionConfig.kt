/*
 * Picks configuration by GlobalEnvSetting.isHms(): on HMS the Braze key variable is
 * brazeHuaweiApiKey and the app instance id is not set; otherwise brazeApiKey and true.
 */
package org.norvevik

import org.norvevik.g.utils.GlobalEnvSetting

object ExtensionConfig {

    @JvmStatic
    fun getBrazeApiKeyVariableName() =
        when {
            GlobalEnvSetting.isHms() -> "brazeHuaweiApiKey"
            else -> "brazeApiKey"
        }

    fun shouldSetAppInstanceId() =
        when {
            GlobalEnvSetting.isHms() -> false
            else -> true
        }

}
