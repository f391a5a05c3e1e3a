/*
 * A second adapter that exposes VideoRecordingPresenter.setMinFaceWidth as a c7.a_2 consumer, with
 * the same contract as MinFaceWidthConsumer. The Number given to accept is converted to a Float
 * and passed to the presenter. Equality and hashing both go through a function reference bound to
 * that presenter.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

internal class MinFaceWidthListener(
    private val presenter: VideoRecordingPresenter
) : c7.a_2, FunctionAdapter {

    private companion object { private var invocationCounter = 1; private var lastState = 0 }

    private fun applyMinFaceWidth(minWidth: Float) {
        with(invocationCounter + 105) { lastState = this % 128 }
        presenter.setMinFaceWidth(minWidth)
        with(invocationCounter + 79) {
            lastState = this % 128
            if (this % 2 != 0) throw NullPointerException()
        }
    }

    override fun accept(p0: Any?) {
        val oddStep = with(invocationCounter + 49) { lastState = this % 128; this % 2 != 0 }
        // A null or non-numeric argument fails at this cast, so setMinFaceWidth is never reached
        // for it.
        applyMinFaceWidth((p0 as Number).toFloat())
        if (oddStep) {
            throw NullPointerException()
        }
        with(invocationCounter + 53) { lastState = this % 128 }
    }

    override fun equals(other: Any?): Boolean {
        val current = lastState
        with(current + 53) {
            invocationCounter = this % 128
            if (this % 2 == 0) throw NullPointerException()
        }
        // Both interface checks must pass before delegates are compared; any other object,
        // including null, gives false.
        if (other is c7.a_2 && other is FunctionAdapter) {
            invocationCounter = (current + 71) % 128
            val result = getFunctionDelegate() == other.getFunctionDelegate()
            with(lastState + 23) {
                invocationCounter = this % 128
                if (this % 2 == 0) throw NullPointerException()
            }
            return result
        }
        return false
    }

    /**
     * The delegate names the presenter method by its JVM descriptor (F)V, meaning one float
     * parameter and a void return, and it is built again on every call rather than cached.
     */
    override fun getFunctionDelegate(): Function<*> {
        return FunctionReferenceImpl(/* arity = */ 1,
            presenter,
            VideoRecordingPresenter::class.java,
            "setMinFaceWidth",
            "setMinFaceWidth(F)V",
            0).also {
            with(invocationCounter + 71) {
                lastState = this % 128
                if (this % 2 != 0) {
                    64 / 0
                }
            }
        }
    }

    override fun hashCode(): Int {
        if (with(lastState + 83) { invocationCounter = this % 128; this % 2 == 0 }) {
            getFunctionDelegate().hashCode()
            throw NullPointerException()
        }
        // The hash comes only from the delegate, so objects that equals treats as equal also share
        // a hash code.
        return getFunctionDelegate().hashCode()
    }
}
