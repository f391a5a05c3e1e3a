package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.results.FaceAuthenticationResult

/**
 * IncodeWelcome callback class responsible for responding to an attempt to authenticate a client to their account.
 */
@Keep
interface FaceAuthenticationListener : BaseListener {
    /**
     * The completion callback for Face login
     *
     * @param faceAuthenticationResult the result of the Face login process.
     */
    fun onFaceAuthenticationCompleted(faceAuthenticationResult: FaceAuthenticationResult)
}
