/*
 * Routes many unrelated callback interfaces through one class, where the constructor's integer
 * kind decides what several members do. The secondary constructor fixes kind 4, so apply encodes a
 * session record into UTF-8 bytes. Any other kind makes apply read transport contexts that still
 * have events from SQLite and turn them into backend context objects. scaleValue and
 * provideComponent also branch on kind. filter, onSettingsError, forwardEntries and the companion
 * helpers ignore it. No state is shared between calls beyond kind itself.
 */
package app.dispatch6

import android.database.sqlite.SQLiteDatabase
import android.graphics.ColorSpace
import android.graphics.Insets
import android.util.Base64
import android.util.Log

import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.concurrent.UiExecutor
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.messaging.w_2
import com.google.firebase.perf.FirebasePerfRegistrar
import com.google.firebase.sessions.EventType
import com.google.firebase.sessions.FirebaseSessionsRegistrar

import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.ScheduledExecutorService

import app.sessions.SessionEncoding
import app.sessions.SessionEventLogger
import app.sessions.SessionRecord

import app.filters.FilterDefaults
import app.filters.PagerIndicatorLambda
import app.filters.SourceFilter

import app.monitor.lifecycle.DeviceInfoCollector
import app.device.PermissionChecker
import app.conversation.rendering.ValueState
import app.state.Registry
import app.eventstore.PayloadTransformer
import app.settings.SettingsErrorListener
import app.components.ComponentProvider
import app.tokens.TokenResult
import app.tokens.TokenResultListener
import app.callbacks.EntryCallback
import app.transport.BackendContext
import app.priority.PriorityCodes

/** Multipurpose callback; [kind] selects which behaviour each member carries out. */
class DispatchAdapter(val kind: Int) : ValueScaler, SettingsErrorListener, ComponentProvider, TokenResultListener, EntryCallback, SourceFilter, Registry, PayloadTransformer {

    /**
     * Ignores the logger argument and fixes kind at 4, which selects the session-encoding branch
     * of apply.
     */
    constructor(logger: SessionEventLogger) : this(4)

    /**
     * Does not depend on kind: every call pairs the given state with the shared default option.
     */
    override fun filter(t: ValueState): PagerIndicatorLambda {
        return PagerIndicatorLambda(t, FilterDefaults.defaultOption)
    }

    /**
     * The runtime type of p must match kind: kind 4 needs a SessionRecord, and every other kind
     * needs an open SQLiteDatabase. A mismatch fails at the cast with ClassCastException.
     */
    override fun apply(p: Any?): Any {
        when (kind) {
            4 -> {
                val record = p as SessionRecord
                val encoded = SessionEncoding.encoder.encode(record)
                // The logged type is always SESSION_START and is not read from the record.
                val type = EventType.SESSION_START
                Log.d("FirebaseSessions", "Session Event Type: ${type.name}")
                return encoded.toByteArray(Charsets.UTF_8)
            }
            else -> {
                // The join yields one row per event, and DISTINCT collapses these to one row per
                // context. Contexts with no events are excluded, so an empty events table returns
                // an empty list.
                val cursor = (p as SQLiteDatabase).rawQuery(
                    "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                    arrayOf<String>()
                )
                val list = ArrayList<Any?>()
                try {
                    while (cursor.moveToNext()) {
                        val builder = BackendContext.newBuilder()
                        builder.K(cursor.getString(1))
                        // The stored integer priority is mapped back through
                        // PriorityCodes.fromValue.
                        builder.c = PriorityCodes.fromValue(cursor.getInt(2))
                        // Extras are stored as Base64 text with the default flags (0). A NULL
                        // column leaves the field null instead of decoding.
                        builder.b = cursor.getString(3)?.let {
                            Base64.decode(it, 0)
                        }
                        list.add(builder.m())
                    }
                } finally {
                    // Closing in finally releases the cursor even when a builder call or
                    // Base64.decode throws partway through the rows.
                    cursor.close()
                }
                return list
            }
        }
    }

    override fun onSettingsError(p: Exception) {
        Log.e("FirebaseCrashlytics", "Error fetching settings.", p)
    }

    /**
     * Kinds 0 and 1 apply the curve and its inverse with the same parameters. Every other kind
     * returns d unchanged, so 0.5 stays 0.5.
     */
    override fun scaleValue(d: Double): Double {
        return when (kind) {
            0 -> AnimationHelpers.transfer(AnimationHelpers.curveParams, d)
            1 -> AnimationHelpers.inverseTransfer(AnimationHelpers.curveParams, d)
            else -> d
        }
    }

    /**
     * Token updates are accepted and ignored.
     */
    override fun onUpdate(installationTokenResult: TokenResult) {
    }

    /**
     * Takes the lock on DeviceInfoCollector separately for each entry. Other threads holding that
     * lock can therefore run between entries, and the map is not written as one unit. An empty map
     * does nothing.
     */
    fun forwardEntries(forward: HashMap<String, Any?>) {
        val defaultSetting = DeviceInfoCollector
        for (key in forward.keys) {
            val value = forward[key]
            synchronized(defaultSetting) {
                PermissionChecker.shared.putEntry(key, value, DeviceInfoCollector.infoMap)
            }
        }
    }

    /**
     * Kinds 6, 7 and 14 build their component from the container. Kinds 10 to 12 take an executor
     * from ExecutorsRegistrar and cast it to ScheduledExecutorService. Every other kind, including
     * the ones apply and scaleValue use, falls through to FirebasePerfRegistrar.
     */
    override fun provideComponent(container: w_2): Any {
        return when (kind) {
            6 -> FirebaseSessionsRegistrar.b(container)
            7 -> FirebaseSessionsRegistrar.a(container)
            10 -> ExecutorsRegistrar.a.get() as ScheduledExecutorService
            11 -> ExecutorsRegistrar.c.get() as ScheduledExecutorService
            12 -> ExecutorsRegistrar.b.get() as ScheduledExecutorService
            13 -> UiExecutor.INSTANCE
            14 -> FirebaseInstallationsRegistrar.a(container)
            else -> FirebasePerfRegistrar.a(container)
        }
    }

    companion object {
        @JvmStatic
        fun leftInset(insets: Insets): Int = insets.left

        /**
         * Any argument that is not a ColorSpace, null included, makes the cast fail with an
         * exception.
         */
        @JvmStatic
        fun toColorSpace(o: Any?): ColorSpace = o as ColorSpace
    }
}
