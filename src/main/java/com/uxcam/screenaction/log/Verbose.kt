/*
 * Writes messages to the Android log under fixed tags, but only when enabled. configure sets two
 * shared flags. The d, w, i and e methods print only when verbose is on. The debugV to debugE
 * methods print only when both verbose and debug are on. Both paths choose the Log call from the
 * level, and they print any exception instead of letting it reach the caller.
 */
package com.uxcam.screenaction.log

import android.util.Log

import com.uxcam.internals.screenaction.LogLevel

class Verbose {
    /**
     * Each constant holds the string passed to Log as its tag. toString returns that string, so
     * putting a constant in a string template gives the tag text, not the constant name.
     */
    enum class LogTag(val tag: String) {
        DEFAULT("UXCam:"),
        VERIFY("UXCam: Verify"),
        SESSION("UXCam: Session"),
        RECORDING("UXCam: Recording"),
        SESSION_UPLOAD("UXCam: Session Upload"),
        USER_PROPERTIES("UXCam: UserProperties"),
        EVENT("UXCam: Event"),
        OCCLUSION("UXCam: Occlusion"),
        SCREEN_RECORDING("UXCam: Screen Recording");

        override fun toString(): String = tag
    }

    companion object {
        /**
         * Volatile, so a configure call on one thread is seen by loggers on other threads without
         * locking. Both flags start false, so nothing is logged until configure turns them on.
         */
        @Volatile
        private var verboseEnabled: Boolean = false

        @Volatile
        private var debugEnabled: Boolean = false

        @JvmStatic
        fun configure(verbose: Boolean, debug: Boolean = false) {
            verboseEnabled = verbose
            debugEnabled = debug
        }

        @JvmStatic
        fun d(message: String, logTag: LogTag = LogTag.DEFAULT) {
            logWithLevel(message, LogLevel.DEBUG, logTag)
        }

        @JvmStatic
        fun w(message: String, logTag: LogTag = LogTag.DEFAULT) {
            logWithLevel(message, LogLevel.WARNING, logTag)
        }

        @JvmStatic
        fun i(message: String, logTag: LogTag = LogTag.DEFAULT) {
            logWithLevel(message, LogLevel.INFO, logTag)
        }

        @JvmStatic
        fun e(message: String, logTag: LogTag = LogTag.DEFAULT) {
            logWithLevel(message, LogLevel.ERROR, logTag)
        }

        // Debug-specific logging methods
        @JvmStatic
        fun debugV(message: String, logTag: LogTag = LogTag.DEFAULT) {
            logWithDebugLevel(message, LogLevel.VERBOSE, logTag)
        }

        @JvmStatic
        fun debugD(message: String, logTag: LogTag = LogTag.DEFAULT) {
            logWithDebugLevel(message, LogLevel.DEBUG, logTag)
        }

        @JvmStatic
        fun debugI(message: String, logTag: LogTag = LogTag.DEFAULT) {
            logWithDebugLevel(message, LogLevel.INFO, logTag)
        }

        @JvmStatic
        fun debugW(message: String, logTag: LogTag = LogTag.DEFAULT) {
            logWithDebugLevel(message, LogLevel.WARNING, logTag)
        }

        @JvmStatic
        fun debugE(message: String, logTag: LogTag = LogTag.DEFAULT) {
            logWithDebugLevel(message, LogLevel.ERROR, logTag)
        }

        /**
         * Both flags must be set. With configure(true, false), debugD prints nothing while d still
         * logs the same message.
         */
        private fun logWithDebugLevel(message: String, level: LogLevel, logTag: LogTag) {
            try {
                if (verboseEnabled && debugEnabled) {
                    when (level) {
                        LogLevel.VERBOSE -> Log.v(logTag.tag, message)
                        LogLevel.DEBUG -> Log.d(logTag.tag, message)
                        LogLevel.INFO -> Log.i(logTag.tag, message)
                        LogLevel.WARNING -> Log.w(logTag.tag, message)
                        LogLevel.ERROR -> Log.e(logTag.tag, message)
                    }
                }
            } catch (e: Exception) {
                // Logging failures end here, so a logging call never throws into the code that
                // made it.
                e.printStackTrace()
            }
        }

        private fun logWithLevel(message: String, level: LogLevel, logTag: LogTag) {
            try {
                if (verboseEnabled) {
                    when (level) {
                        LogLevel.VERBOSE -> Log.v(logTag.tag, message)
                        LogLevel.DEBUG -> Log.d(logTag.tag, message)
                        LogLevel.INFO -> Log.i(logTag.tag, message)
                        LogLevel.WARNING -> Log.w(logTag.tag, message)
                        LogLevel.ERROR -> Log.e(logTag.tag, message)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
