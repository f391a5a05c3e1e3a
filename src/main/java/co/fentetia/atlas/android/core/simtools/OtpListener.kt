package co.fentetia.atlas.android.core.simtools

import io.reactivex.Observable

interface OtpListener {
    /** The OTP codes read from incoming SMS while subscribed. */
    fun observeOtp(): Observable<String>
}
