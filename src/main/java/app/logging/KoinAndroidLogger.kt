/*
 * Sends Koin log messages to Logcat under the "[Koin]" tag, but only for instances built with
 * number 0. Any other number drops every message.
 */
package app.logging

import android.util.Log

import app.config.ConfigHolder

import org.koin.core.logger.Level

class KoinAndroidLogger(val number: Int) : ConfigHolder(8) {

    /**
     * Log a message
     * @param level - log Level
     * @param msg - log message
     */
    override fun logMessage(level: Level, msg: String) {
        // Known levels map to the matching Log call, and any other level is logged as an error.
        when (number) {
            0 ->
                when (level) {
                    Level.DEBUG -> Log.d("[Koin]", msg)
                    Level.INFO -> Log.i("[Koin]", msg)
                    Level.WARNING -> Log.w("[Koin]", msg)
                    Level.ERROR -> Log.e("[Koin]", msg)
                    else -> Log.e("[Koin]", msg)
                }
            else -> {}
        }
    }
}
