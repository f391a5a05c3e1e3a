/*
 * Bundles many small interface implementations into one class whose `kind` field, fixed by the
 * constructor, picks the behaviour of the methods that branch on it. `createContainer`, the
 * two-argument `accept` and `compareVersions` switch on `kind`. The other methods ignore it:
 * logging, clock, identity offset mapping, a SQL migration, stack-frame collapsing and settings
 * building. The two-argument `accept` writes Parcels by hand and sends them over a binder, either
 * for a location request (kind 5) or for the SMS retriever service (any other kind).
 * `DEFAULT_INSTANCE` is built with kind 5, so it takes the location path.
 */
package app.core.util

import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.location.Location
import android.os.Parcel
import android.util.Log
import collections.ContainerFactory
import com.google.android.gms.internal.location.e_2
import com.google.android.gms.internal.location.i_2
import com.google.android.gms.internal.location.l_2
import com.google.android.gms.internal.location.n_2
import com.google.android.gms.internal.location.w_2
import com.google.android.gms.location.b_2
import com.google.android.gms.location.g_2
import dynamite.ModulePolicy
import dynamite.VersionSelection
import dynamite.VersionSource
import errors.ErrorReporter
import functions.Consumer2
import io.reactivex.exceptions.OnErrorNotImplementedException
import java.util.ArrayDeque
import java.util.HashMap
import java.util.LinkedHashMap
import logstore.LogStore
import migration.SchemaMigration
import org.json.JSONObject
import profile.InstallDiagnostics
import app.apicall.PairAcceptor
import selfie.SelfieGuideline
import sessions.SessionSettings
import settings.FeatureFlags
import settings.Settings
import settings.SettingsTransform
import smsretriever.ParcelCodec
import smsretriever.SmsCallback
import smsretriever.SmsClient
import smsretriever.SmsClientImpl
import smsretriever.SmsRetrieverService
import sqlite.SupportDatabase
import stacktrace.FrameTrimmer
import suppliers.Supplier2
import tasks.ResultCallback
import text.OffsetMapper
import time.Clock
import typechecker.TypeEqualityCheck
import types.TypeDescriptor
import app.device.ValueProvider

class MultiTask : TypeEqualityCheck, ContainerFactory, PairAcceptor, ValueProvider, LogStore, ModulePolicy, InstallDiagnostics, SchemaMigration, FrameTrimmer, OffsetMapper, SettingsTransform, Clock, Consumer2 {
    /**
     * Selects the branch in `createContainer`, the two-argument `accept` and `compareVersions`; it
     * is set once per constructor and never changes.
     */
    @JvmField
    val kind: Int

    /**
     * Any instance built from an SMS client gets kind 21, so the two-argument `accept` takes its
     * SMS retriever path.
     */
    constructor(source: SmsClient) {
        kind = 21
    }

    /**
     * Kind 6 also falls through to the SMS path in the two-argument `accept`, and to the four-way
     * comparison in `compareVersions`.
     */
    constructor(supplier: Supplier2) {
        kind = 6
        SelfieGuideline.javaClass
    }

    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * Kind 8 gets an `ArrayDeque`; every other kind gets a `LinkedHashMap`, which keeps insertion
     * order.
     */
    override fun createContainer(): Any = when (kind) {
        8 -> ArrayDeque<Any>()
        else -> LinkedHashMap<Any, Any>()
    }

    override fun accept(o: Any?, o1: Any?) {
        // Kind 5 runs the location path; any other kind, including 6 and 21, is treated as the SMS
        // retriever path and casts its arguments to match.
        when (kind) {
            5 -> {
                val callback = o1 as ResultCallback
                val client = o as l_2
                val lastRequest = b_2(Long.MAX_VALUE, 0, false, null)
                // Of the two checks, the first that passes picks the path. The `g_2.b` path sends
                // two parcelables with code 90, the `g_2.a` path sends one parcelable plus the
                // callback binder with code 82, and the fallback makes a blocking call with code 7
                // and reads a `Location` from the reply.
                if (client.z(g_2.b)) {
                    val service = client.n() as w_2
                    val wrapper = i_2(callback)
                    val request = n_2(4, null, wrapper, null, null)
                    val parcel = service.R()
                    // loads the parcel helper class before writing
                    e_2.a
                    // Writing the int 1 before each parcelable follows the usual Parcel convention
                    // that marks a non-null value, and the reader expects it.
                    parcel.writeInt(1)
                    lastRequest.writeToParcel(parcel, 0)
                    parcel.writeInt(1)
                    request.writeToParcel(parcel, 0)
                    service.S(90, parcel)
                } else if (client.z(g_2.a)) {
                    val service = client.n() as w_2
                    val wrapper = i_2(callback)
                    val parcel = service.R()
                    // loads the parcel helper class before writing
                    e_2.a
                    parcel.writeInt(1)
                    lastRequest.writeToParcel(parcel, 0)
                    parcel.writeStrongBinder(wrapper)
                    service.S(82, parcel)
                } else {
                    val service = client.n() as w_2
                    val parcel = service.R()
                    // This path alone waits for a reply, so its result reaches the callback here
                    // rather than through a binder.
                    val reply = Parcel.obtain()
                    try {
                        service.b.transact(7, parcel, reply, 0)
                        reply.readException()
                    } catch (th: RuntimeException) {
                        // The reply is recycled before rethrowing, and in the finally block only
                        // the request parcel is freed, because on success the reply is still
                        // needed to read the location.
                        reply.recycle()
                        throw th
                    } finally {
                        parcel.recycle()
                    }
                    val location = e_2.a(reply, Location.CREATOR) as Location?
                    reply.recycle()
                    callback.setResult(location)
                }
            }
            else -> {
                val client = o as SmsClientImpl
                val callback = o1 as ResultCallback
                val service = client.n() as SmsRetrieverService
                val binder = SmsCallback(callback)
                val p1 = Parcel.obtain()
                // The interface token has to come first, because the remote side checks it before
                // it reads the callback binder.
                p1.writeInterfaceToken("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService")
                // loads the parcel helper class before writing
                ParcelCodec.marker
                p1.writeStrongBinder(binder)
                val p2 = Parcel.obtain()
                try {
                    service.remote.transact(1, p1, p2, 0)
                    // `readException` rethrows any exception the remote side reported; the finally
                    // block still frees both parcels.
                    p2.readException()
                } finally {
                    p1.recycle()
                    p2.recycle()
                }
            }
        }
    }

    /**
     * The mapping is the identity, so offset 5 maps to 5 in both directions.
     */
    override fun originalToTransformed(index: Int): Int = index
    override fun transformedToOriginal(index: Int): Int = index

    override fun reset() = Unit

    /**
     * A null first argument throws `IllegalArgumentException` naming parameter "a", and a null
     * second argument names "b"; otherwise the check defers to `equals`.
     */
    override fun isEqual(p1: TypeDescriptor?, p2: TypeDescriptor?): Boolean {
        if (p1 == null) {
            throwIllegalArgument(0)
            throw NullPointerException()
        }
        if (p2 == null) {
            throwIllegalArgument(1)
            throw NullPointerException()
        }
        return p1.equals(p2)
    }

    override fun currentTime(): Long = System.currentTimeMillis()
    override fun logCompressedDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Codes 6, 7 and 8 are failures and are logged at error level with the throwable attached. Any
     * other code is logged at debug level, and a code not listed, such as 9, logs an empty
     * message.
     */
    override fun logResult(resultCode: Int, throwable: Any?) {
        val message = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", message, throwable as Throwable?)
        } else {
            Log.d("ProfileInstaller", message)
        }
    }

    override fun getLabel(): String? = null

    override fun resetPeriodCount(db: SupportDatabase) {
        // Only rows that were enqueued before and have a nonzero interval get `period_count` reset
        // to 1.
        db.execSQL(
            "UPDATE workspec SET period_count = 1 WHERE last_enqueue_time <> 0 AND interval_duration <> 0"
        )
        // The single value is the current time in milliseconds, passed with an empty argument
        // array.
        val values = ContentValues(1)
        values.put("last_enqueue_time", System.currentTimeMillis())
        db.update(values, arrayOfNulls<Any>(0))
    }

    /**
     * Keeps at most ten consecutive copies of a repeating run of frames. For a two-frame cycle A,B
     * repeated 12 times (24 frames), the first A,B is written frame by frame and the next 9
     * matches are copied while `repeats` climbs from 1 to 10. The last 2 cycles are skipped, which
     * gives 20 frames.
     */
    override fun collapseRepeatedFrames(frames: Array<StackTraceElement>): Array<StackTraceElement> {
        val indices = HashMap<StackTraceElement, Int>()
        val scratch = arrayOfNulls<StackTraceElement>(frames.size) as Array<StackTraceElement>
        var written = 0
        var repeats = 1
        var idx = 0
        while (idx < frames.size) {
            val frame = frames[idx]
            val prev = indices[frame]
            var advanced = false
            var skipped = 0
            // `prev` is the last index seen for this frame, so `idx - prev` is the length of the
            // candidate cycle that would repeat from here.
            if (prev != null) {
                val windowLen = idx - prev
                // The whole window must fit before the end of the array; a cycle cut off at the
                // end is written frame by frame instead.
                if (idx + windowLen <= frames.size) {
                    var matched = true
                    for (off in 0 until windowLen) {
                        if (frames[prev + off].equals(frames[idx + off])) continue
                        matched = false
                        break
                    }
                    if (matched) {
                        val runLen = idx - prev
                        // Once ten copies of this cycle are written, further matches still advance
                        // past the run but copy nothing.
                        if (repeats < 10) {
                            System.arraycopy(frames, idx, scratch, written, runLen)
                            written += runLen
                            repeats++
                        }
                        // Together with the `+ 1` below, this jumps `idx` past the whole matched
                        // run.
                        skipped = runLen - 1
                        advanced = true
                    }
                }
            }
            // A frame that starts no repeat is written alone and resets the count, so a later
            // repeat starts counting again from one.
            if (!advanced) {
                scratch[written] = frames[idx]
                written++
                repeats = 1
            }
            indices[frame] = idx
            idx += skipped + 1
        }
        val result = arrayOfNulls<StackTraceElement>(written) as Array<StackTraceElement>
        System.arraycopy(scratch, 0, result, 0, written)
        // When nothing was dropped, the input array itself is returned rather than the copy.
        return if (written < frames.size) result else frames
    }

    override fun parseConfig(task: MultiTask, config: JSONObject): Settings = buildSettings(task)

    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(manager: PackageManager, packageName: String): Array<Signature>? {
        // `getPackageInfo` throws `NameNotFoundException` when the package is not installed, which
        // this method declares.
        return manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
    }

    /**
     * Kind 13 prefers the local version and asks for the remote only when the local is 0. Every
     * other kind asks for both: both 0 gives 0, remote below local gives -1, and otherwise 1, so
     * local 5 and remote 3 give -1, while a tie such as 4 and 4 gives 1.
     */
    override fun compareVersions(context: Context, packageName: String, checker: VersionSource): VersionSelection = when (kind) {
        13 -> {
            val result = VersionSelection()
            result.localVersion = checker.localVersion(context, packageName)
            if (result.localVersion != 0) {
                result.selection = -1
            } else {
                result.remoteVersion = checker.remoteVersion(context, packageName, true)
                if (result.remoteVersion != 0) {
                    result.selection = 1
                }
            }
            result
        }
        else -> {
            val result = VersionSelection()
            result.localVersion = checker.localVersion(context, packageName)
            result.remoteVersion = checker.remoteVersion(context, packageName, true)
            val moduleA = result.localVersion
            if (moduleA == 0 && result.remoteVersion == 0) {
                result.selection = 0
            } else if (result.remoteVersion < moduleA) {
                result.selection = -1
            } else {
                result.selection = 1
            }
            result
        }
    }

    override fun onEvent(timeMillis: Long, eventName: String) = Unit

    override fun accept(throwable: Any?) {
        // The throwable is wrapped in `OnErrorNotImplementedException` before it is reported, so
        // the report marks it as an error no one handled.
        ErrorReporter.report(OnErrorNotImplementedException(throwable as Throwable?))
    }

    companion object {
        @JvmField
        var sCached: MultiTask? = null
        @JvmField
        val DEFAULT_INSTANCE = MultiTask(5)

        @JvmStatic
        fun buildSettings(task: MultiTask): Settings {
            val skills = SessionSettings(8)
            val features = FeatureFlags(true, false, false)
            // The settings expire one hour (3,600,000 ms) after they are built.
            val expiry = System.currentTimeMillis() + 3_600_000L
            return Settings(expiry, skills, features, 10.0, 1.2, 60)
        }

        @JvmStatic
        fun throwIllegalArgument(index: Int) {
            // Index 1 names parameter "b", and any other index names "a"; the method always
            // throws.
            val arg = if (index != 1) "a" else "b"
            val message = java.lang.String.format(
                "Argument for @NotNull parameter '%s' of %s.%s must not be null",
                arg,
                "kotlin/reflect/jvm/internal/impl/resolve/OverridingUtil\$1",
                "equals",
            )
            throw IllegalArgumentException(message)
        }
    }
}
