// Stand-in for Google's reCAPTCHA client (not served by any registry): a plain client that answers
// each action with a token naming the site key and the action, so that the app's sign-up can run.
package com.google.android.recaptcha

import android.app.Application

object Recaptcha {
    suspend fun getClient(application: Application, siteKey: String): RecaptchaClient {
        if (siteKey.isBlank()) {
            throw RecaptchaException(RecaptchaErrorCode.INVALID_SITEKEY, "The site key is empty")
        }
        return StandInClient(siteKey)
    }

    private class StandInClient(private val siteKey: String) : RecaptchaClient {
        override suspend fun execute(action: RecaptchaAction): Result<String> =
            Result.success("$siteKey:${action.action}")
    }
}

interface RecaptchaClient {
    suspend fun execute(action: RecaptchaAction): Result<String>
}

class RecaptchaAction private constructor(val action: String) {
    companion object {
        fun custom(customAction: String): RecaptchaAction = RecaptchaAction(customAction)
    }
}

enum class RecaptchaErrorCode { NETWORK_ERROR, NO_NETWORK_FOUND, INVALID_SITEKEY }

class RecaptchaException(val errorCode: RecaptchaErrorCode, val errorMessage: String) : Exception(errorMessage)
