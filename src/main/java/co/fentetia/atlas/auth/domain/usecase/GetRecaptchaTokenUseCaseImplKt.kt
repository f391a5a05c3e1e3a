/*
 * Lists the reCAPTCHA error codes that the token use case maps to connectivity exceptions.
 */
@file:JvmName("GetRecaptchaTokenUseCaseImplKt")

package co.fentetia.atlas.auth.domain.usecase

import com.google.android.recaptcha.RecaptchaErrorCode

internal val networkErrorCodes: Set<RecaptchaErrorCode> = setOf(
    RecaptchaErrorCode.NETWORK_ERROR,
    RecaptchaErrorCode.NO_NETWORK_FOUND,
)
