/*
 * Plays short haptic patterns: a 10 ms pulse fires at once, then RxJava timers schedule follow-up
 * pulses on a background scheduler, so the call returns before the pattern ends.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class HapticFeedbackUtils {

    companion object {
        @JvmStatic
        fun executeHapticFeedback(vibrator: Vibrator, isLastQuestion: Boolean) {
            // VibrationEffect exists only from API 26, so older devices take the plain duration
            // call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                fun vibrateOneShot() {
                    vibrator.vibrate(VibrationEffect.createOneShot(10, VibrationEffect.DEFAULT_AMPLITUDE))
                }
                vibrateOneShot()
                // The last question gives two pulses, 150 ms apart.
                if (isLastQuestion) {
                    Observable.timer(150, TimeUnit.MILLISECONDS)
                        .subscribe({ vibrateOneShot() }, {})
                } else {
                    // Otherwise there are three pulses, at 0, 110 and 220 ms, because delay adds
                    // 110 ms after the first timed pulse.
                    Observable.timer(110, TimeUnit.MILLISECONDS)
                        .map { vibrateOneShot(); it }
                        .delay(110, TimeUnit.MILLISECONDS)
                        .map { vibrateOneShot(); it }
                        .subscribe({}, {})
                }
            } else {
                fun vibrateDefault() {
                    vibrator.vibrate(10)
                }
                vibrateDefault()
                if (isLastQuestion) {
                    Observable.timer(150, TimeUnit.MILLISECONDS)
                        .subscribe({ vibrateDefault() }, {})
                } else {
                    // Same timing as the API 26 branch, using the duration-only call.
                    Observable.timer(110, TimeUnit.MILLISECONDS)
                        .map { vibrateDefault(); it }
                        .delay(110, TimeUnit.MILLISECONDS)
                        .map { vibrateDefault(); it }
                        .subscribe({}, {})
                }
            }
        }
    }
}
