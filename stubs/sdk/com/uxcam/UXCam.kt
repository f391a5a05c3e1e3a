// Stand-in for the UXCam session-recording SDK (not served by any registry): it records nothing and
// uploads nothing; it keeps the user identity and the started state, and answers the verification
// listeners at once with links that name the key and the user.
package com.uxcam

import com.uxcam.datamodel.UXConfig

interface OnVerificationListener {
    fun onVerificationSuccess()
    fun onVerificationFailed(reason: String)
}

object UXCam {
    private var config: UXConfig? = null
    private var userIdentity: String = ""
    private val listeners = mutableListOf<OnVerificationListener>()

    @JvmStatic
    fun isRecording(): Boolean = config != null

    @JvmStatic
    fun setUserIdentity(identity: String) {
        userIdentity = identity
    }

    @JvmStatic
    fun tagUsersName(name: String) {
        userIdentity = name
    }

    @JvmStatic
    fun addVerificationListener(listener: OnVerificationListener) {
        listeners += listener
    }

    @JvmStatic
    fun startWithConfiguration(configuration: UXConfig) {
        config = configuration
        listeners.forEach { it.onVerificationSuccess() }
    }

    /** Ends the current session; nothing was recorded, so nothing is dropped but the session itself. */
    @JvmStatic
    fun cancelCurrentSession() {
        config = null
    }

    @JvmStatic
    fun urlForCurrentSession(): String = "uxcam:${config?.appKey.orEmpty()}/session"

    @JvmStatic
    fun urlForCurrentUser(): String = "uxcam:${config?.appKey.orEmpty()}/user/$userIdentity"

    @JvmStatic
    fun logEvent(name: String) {}

    @JvmStatic
    fun tagScreenName(name: String) {}
}
