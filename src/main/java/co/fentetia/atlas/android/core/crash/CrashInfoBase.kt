package co.fentetia.atlas.android.core.crash

import android.content.Context

/**
 * The common base of the crash-info implementations, built with the app's context (the first
 * commit names it and lacks it).
 */
abstract class CrashInfoBase(context: Context) : CrashInfo
