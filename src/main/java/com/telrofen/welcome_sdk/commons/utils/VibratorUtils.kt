/*
 * Produces short haptic feedback: the public entry point forwards to a dispatcher that fires one
 * 10 ms vibration at once and schedules the rest through timer chains. On API 26 and up each pulse
 * is a one-shot VibrationEffect at default amplitude, and below that the plain millisecond vibrate
 * call is used. The boolean picks between one follow-up pulse and a chain of two more. Tick values
 * from the timers are ignored or passed along unchanged, and every subscription's error handler
 * drops the throwable.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import co.fentetia.atlas.survey.kyc.data.IndexedFunctionAdapter
import com.telrofen.welcome_sdk.commons.ui.ConsumerAdapter
import java.util.concurrent.TimeUnit
import ty.o_2

object VibratorUtils {
    
    
    /**
     * Forwards both arguments unchanged to pulse, where true gives the two-pulse pattern and false
     * the three-pulse one.
     */
    @JvmStatic
    fun vibrate(vibrator: Vibrator,boolean: Boolean) {
        CallbackDispatcher.pulse(vibrator,boolean)
    }

    object CallbackDispatcher {
        /**
         * Error handlers for the subscriptions below: each takes the throwable and does nothing
         * with it, so a failed chain stops without any further pulse.
         */
        private object ErrorSink : (Throwable) -> Unit {
            fun ignoreError(e: Throwable) = Unit

            override fun invoke(p1: Throwable) {
                ignoreError(p1)
            }
        }

        private object ThrowableSwallower : (Throwable) -> Unit {
            fun ignoreError(e: Throwable) = Unit

            override fun invoke(p1: Throwable) {
                ignoreError(p1)
            }
        }

        /**
         * Value consumers for the three-pulse chains: the last map stage emits the tick value, and
         * these discard it.
         */
        private object TickIgnorer : (Long?) -> Unit {
            fun ignoreTick(l: Long?) = Unit

            override fun invoke(p1: Long?) {
                ignoreTick(p1)
            }
        }

        private object ThrowableIgnorer : (Throwable) -> Unit {
            fun ignoreError(e: Throwable) = Unit

            override fun invoke(p1: Throwable) {
                ignoreError(p1)
            }
        }

        private object ThrowableSilencer : (Throwable) -> Unit {
            fun ignoreError(e: Throwable) = Unit

            override fun invoke(p1: Throwable) {
                ignoreError(p1)
            }
        }

        private object TickSink : (Long?) -> Unit {
            fun onTick(l: Long?) = Unit

            override fun invoke(p1: Long?) {
                onTick(p1)
            }
        }

        /**
         * Builds the pulse action for the running API level, fires it once directly, then
         * subscribes a timer chain whose callbacks produce the remaining pulses.
         */
        @JvmStatic
        fun pulse(vibrator: Vibrator, delayed: Boolean) {
            class VibrateOneShotAction(private val vibrator: Vibrator) : () -> Unit {
                fun vibrateOnce() {
                    // A 10 ms one-shot at DEFAULT_AMPLITUDE, so the device's default strength is
                    // used rather than a fixed level.
                    vibrator.vibrate(VibrationEffect.createOneShot(10, VibrationEffect.DEFAULT_AMPLITUDE))
                }

                override fun invoke() {
                    vibrateOnce()
                }
            }

            class VibrateBriefAction(private val vibrator: Vibrator) : () -> Unit {
                fun vibrateBrief() {
                    // Pre-26 path, using the millisecond overload with the same 10 ms length as
                    // the one-shot effect.
                    vibrator.vibrate(10L)
                }

                override fun invoke() {
                    vibrateBrief()
                }
            }

            // Turns the timer's emission into one more pulse; the Long tick value is not used.
            class TimerTickAction(private val action: () -> Unit) : (Long?) -> Unit {
                fun onTimerTick(l: Long?) {
                    action.invoke()
                }

                override fun invoke(p1: Long?) {
                    onTimerTick(p1)
                }
            }

            class TimerAction(private val action: () -> Unit) : (Long?) -> Unit {
                fun onTick(l: Long?) {
                    action.invoke()
                }

                override fun invoke(p1: Long?) {
                    onTick(p1)
                }
            }

            // Map stage for the three-pulse chain: it pulses and returns the tick unchanged so the
            // value reaches the next stage. The other three classes like it behave the same way
            // and differ only in which branch uses them.
            class DelayedTickAction(private val action: () -> Unit) : (Long?) -> Long? {
                fun passThrough(l: Long?): Long? {
                    action.invoke()
                    return l
                }

                override fun invoke(p1: Long?): Long? {
                    return passThrough(p1)
                }
            }

            class DelayedSecondTickAction(private val action: () -> Unit) : (Long?) -> Long? {
                fun passThroughAlt(l: Long?): Long? {
                    action.invoke()
                    return l
                }

                override fun invoke(p1: Long?): Long? {
                    return passThroughAlt(p1)
                }
            }

            class DelayedThirdTickAction(private val action: () -> Unit) : (Long?) -> Long? {
                fun passThroughSecond(l: Long?): Long? {
                    action.invoke()
                    return l
                }

                override fun invoke(p1: Long?): Long? {
                    return passThroughSecond(p1)
                }
            }

            class DelayedFourthTickAction(private val action: () -> Unit) : (Long?) -> Long? {
                fun passThroughThird(l: Long?): Long? {
                    action.invoke()
                    return l
                }

                override fun invoke(p1: Long?): Long? {
                    return passThroughThird(p1)
                }
            }

            // VibrationEffect exists only from API 26, so older devices take the else branch.
            if (Build.VERSION.SDK_INT >= 26) {
                val action = VibrateOneShotAction(vibrator)
                if (delayed) {
                    // Two pulses, 150 ms apart
                    action.invoke()
                    val timedFunction = o_2.timer(150, TimeUnit.MILLISECONDS)
                    val timed  =  TimerTickAction(action)
                    timedFunction.subscribe(ConsumerAdapter(timed, 8), ConsumerAdapter(ErrorSink, 11))
                } else {
                    // Three pulses, 110 ms apart
                    action.invoke()
                    val mainFunction = o_2.timer(110, TimeUnit.MILLISECONDS)
                    val delayedActionCall1 = DelayedTickAction(action)
                    // Trace: the first pulse is at 0 ms, the timer's emission after 110 ms runs
                    // this map for the second pulse, and delay holds the value another 110 ms
                    // before the next map gives the third at about 220 ms.
                    val delayedTimed =  mainFunction.map(IndexedFunctionAdapter(delayedActionCall1, 19)).delay(110, TimeUnit.MILLISECONDS)
                    val actionCall2 = DelayedSecondTickAction(action)
                    val lastAction =  delayedTimed.map(IndexedFunctionAdapter(actionCall2, 20))
                    lastAction.subscribe(ConsumerAdapter(TickIgnorer, 12), ConsumerAdapter(ThrowableIgnorer, 13))
                }
            } else {
                val action = VibrateBriefAction(vibrator)
                if (delayed) {
                    // Two pulses, 150 ms apart
                    action.invoke()
                    val timedFunction = o_2.timer(150, TimeUnit.MILLISECONDS)
                    val timed = TimerAction(action)
                    timedFunction.subscribe(ConsumerAdapter(timed, 14), ConsumerAdapter(ThrowableSwallower, 15))
                } else {
                    // Three pulses, 110 ms apart
                    action.invoke()
                    val mainFunction = o_2.timer(110, TimeUnit.MILLISECONDS)
                    val delayedActionCall1 = DelayedThirdTickAction(action)
                    // Same 0, 110 and 220 ms timing as the API 26 branch, with the legacy vibrate
                    // call in each stage.
                    val delayedTimed =  mainFunction.map(IndexedFunctionAdapter(delayedActionCall1, 17)).delay(110, TimeUnit.MILLISECONDS)
                    val actionCall2 = DelayedFourthTickAction(action)
                    val lastAction =  delayedTimed.map(IndexedFunctionAdapter(actionCall2, 18))
                    lastAction.subscribe(ConsumerAdapter(TickSink, 9), ConsumerAdapter(ThrowableSilencer, 10))
                }
            }
        }
    }
}
