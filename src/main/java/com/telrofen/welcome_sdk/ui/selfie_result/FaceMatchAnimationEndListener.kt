/*
 * Passes the end of an animation to the presenter by calling its onComplete, while stepping
 * companion counters whose parity picks the branch.
 */
package com.telrofen.welcome_sdk.ui.selfie_result

import android.animation.Animator

import com.telrofen.welcome_sdk.commons.ui.AnimatorListenerWrapper

import io.reactivex.c_2

class FaceMatchAnimationEndListener internal constructor(private val presenter: c_2) : AnimatorListenerWrapper() {
    override fun onAnimationEnd(animation: Animator) {
        // callCounter alternates between 0 and 64, so c is 5 or 69, odd both times, and only the
        // second onComplete call runs.
        val c = callCounter + 5
        currentIndex = c % 128
        if (c % 2 == 0) {
            presenter.onComplete()
            throw NullPointerException()
        }
        presenter.onComplete()
        callCounter = (currentIndex + 59) % 128
    }

    companion object {
        // Shared parity counters that select the branch above
        private var currentIndex = 1
        private var callCounter = 0
    }
}
