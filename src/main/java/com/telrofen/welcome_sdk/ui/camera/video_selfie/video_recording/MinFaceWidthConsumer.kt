/*
 * Adapter that lets VideoRecordingPresenter.setMinFaceWidth be passed where a c7.a_2 consumer is
 * expected: accept turns the incoming Number into a Float and forwards it to the presenter. It
 * also implements FunctionAdapter, so equals and hashCode work through a function reference to
 * setMinFaceWidth bound to the presenter. Two adapters over the same presenter therefore compare
 * equal and hash alike.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

internal class MinFaceWidthConsumer(
    private val presenter: VideoRecordingPresenter
) : c7.a_2, FunctionAdapter {

    private companion object { private var invocationCounter = 0; private var lastState = 1 }

    private fun applyMinFaceWidth(minWidth: Float) {
        if (with(invocationCounter + 25) { lastState = this % 128; this % 2 == 0 }) {
            presenter.setMinFaceWidth(minWidth)
            41 / 0
        } else {
            presenter.setMinFaceWidth(minWidth)
        }
        with(lastState + 125) { invocationCounter = this % 128 }
    }

    override fun accept(p0: Any?) {
        with(lastState + 51) { invocationCounter = this % 128 }
        // The cast needs a non-null Number, so a null or non-numeric argument throws before the
        // presenter is called; an Int or Double is converted, for example 120 becomes 120.0f.
        applyMinFaceWidth((p0 as Number).toFloat())
        with(invocationCounter + 117) { lastState = this % 128 }
    }

    override fun equals(other: Any?): Boolean {
        var step = (lastState + 109) % 128
        invocationCounter = step
        // Only an object that is both a c7.a_2 and a FunctionAdapter can be equal, and then only
        // if its delegate equals this one; any other object, including null, gives false.
        if (other is c7.a_2) {
            step += 111
            var nextStep = step % 128
            lastState = nextStep
            if (step % 2 == 0) {
                val isAdapter = other is FunctionAdapter
                3 / 0
                if (isAdapter) {
                    return getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
                }
            } else if (other is FunctionAdapter) {
                return getFunctionDelegate() == other.getFunctionDelegate()
            }
            nextStep += 67
            invocationCounter = nextStep % 128
            if (nextStep % 2 != 0) {
                throw NullPointerException()
            }
        }
        return false
    }

    /**
     * Builds a new FunctionReferenceImpl on every call, with arity 1, the bound presenter and the
     * JVM signature setMinFaceWidth(F)V; Kotlin compares such references by receiver, owner, name
     * and signature, so adapters over different presenters are not equal.
     */
    override fun getFunctionDelegate(): Function<*> {
        return FunctionReferenceImpl(/* arity = */ 1,
            presenter, VideoRecordingPresenter::class.java, "setMinFaceWidth", /* signature = */ "setMinFaceWidth(F)V", /* flags = */
            0).also {
            with(invocationCounter + 55) { lastState = this % 128 }
        }
    }

    override fun hashCode(): Int {
        with(lastState + 43) { invocationCounter = this % 128 }
        // The hash comes only from the delegate, which keeps hashCode consistent with equals,
        // since equals also compares delegates.
        return getFunctionDelegate().hashCode().also {
            with(invocationCounter + 39) {
                lastState = this % 128
                if (this % 2 == 0) throw NullPointerException()
            }
        }
    }
}
