/*
 * Wraps platform calls such as biometric crypto objects, display cutout insets, icon fields, text
 * view and job settings, and the main executor. It also resolves the process name and the
 * isolated-process flag once and keeps them in top-level fields that later calls read back. The
 * name comes from Application on API 28+ and from /proc on older releases. The isolated flag comes
 * from Process directly on API 28+ and by reflection before that. The display cutout is read by
 * reflection on a hidden DisplayInfo object, and null is returned when those reflective calls
 * fail.
 */
package app.compat2

import android.app.Application
import android.app.job.JobInfo
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Icon
import android.hardware.biometrics.BiometricPrompt
import android.icu.text.DecimalFormatSymbols
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.os.Process
import android.os.StrictMode
import android.text.PrecomputedText
import android.util.Log
import android.view.Display
import android.view.DisplayCutout
import android.view.ViewStructure
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.gms.internal.common.zzy
import cutout.CutoutLogging
import formatting.MessageFormatter
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.security.Signature
import java.util.concurrent.Executor
import javax.crypto.Cipher
import javax.crypto.Mac
import reflection.ReflectionUtils
import validation.Values

/**
 * Filled by application_my_target_path; null means not resolved yet, or not resolvable, in which
 * case the next read tries again.
 */
@JvmField
var processName: String? = null

/**
 * Zero means the pid has not been read yet.
 */
@JvmField
var cachedPid: Int = 0

/**
 * Stays null until isIsolatedProcess first runs; after that, its stored answer is returned without
 * another lookup.
 */
@JvmField
var isolatedProcess: Boolean? = null

fun setFirstBaselineToTopHeight(view: TextView, height: Int) {
    view.setFirstBaselineToTopHeight(height)
}

fun setMaxTextLength(structure: ViewStructure, length: Int) {
    structure.setMaxTextLength(length)
}

fun setRequiredNetwork(builder: JobInfo.Builder, request: NetworkRequest?) {
    builder.setRequiredNetwork(request)
}

/**
 * Calls Process directly on API 28+ and by reflection below that. A reflective failure counts as
 * not isolated and is stored as false. A null reflective result throws, and nothing is stored.
 */
fun isIsolatedProcess(): Boolean {
    var isolated = isolatedProcess
    if (isolated == null) {
        if (Build.VERSION.SDK_INT >= 28) {
            isolated = Process.isIsolated()
        } else {
            isolated = try {
                val result = ReflectionUtils.invokeStatic(Process::class.java, "isIsolated")
                val args = arrayOfNulls<Any>(0)
                if (result == null) {
                    throw zzy(MessageFormatter.format("expected a non-null reference", *args))
                }
                result as Boolean
            } catch (e: ReflectiveOperationException) {
                false
            }
        }
        isolatedProcess = isolated
    }
    return isolated
}

@Throws(
    ClassNotFoundException::class,
    IllegalAccessException::class,
    InstantiationException::class,
    NoSuchFieldException::class,
    NoSuchMethodException::class,
    InvocationTargetException::class
)
/**
 * Creates a hidden DisplayInfo, has this display fill it through getDisplayInfo, then reads its
 * displayCutout field. The as? cast gives null when the field holds something other than a
 * DisplayCutout.
 */
fun Display.getCutoutCompat(): DisplayCutout? {
    return try {
        val displayInfoClass = Class.forName("android.view.DisplayInfo")
        val constructor = displayInfoClass.getConstructor()
        constructor.isAccessible = true
        val displayInfo = constructor.newInstance()
        // getDeclaredMethod looks only at the runtime class's own declared methods, not inherited
        // ones.
        this.javaClass.getDeclaredMethod("getDisplayInfo", displayInfo::class.java).apply {
            isAccessible = true
            invoke(this@getCutoutCompat, displayInfo)
        }
        displayInfo.javaClass.getDeclaredField("displayCutout").apply {
            isAccessible = true
        }.get(displayInfo) as? DisplayCutout
    } catch (e: Exception) {
        // Only the listed reflective failures are logged and turned into null; any other exception
        // is rethrown.
        when (e) {
            is ClassNotFoundException,
            is NoSuchMethodException,
            is NoSuchFieldException,
            is IllegalAccessException,
            is InvocationTargetException,
            is InstantiationException -> null.also {
                Log.w(CutoutLogging.TAG, e)
            }
            else -> throw e
        }
    }
}

/**
 * These three build a CryptoObject around a signature, cipher or MAC, for use with
 * BiometricPrompt.
 */
fun signatureCryptoObject(signature: Signature): BiometricPrompt.CryptoObject = BiometricPrompt.CryptoObject(signature)

fun cipherCryptoObject(cipher: Cipher): BiometricPrompt.CryptoObject = BiometricPrompt.CryptoObject(cipher)

fun macCryptoObject(mac: Mac): BiometricPrompt.CryptoObject = BiometricPrompt.CryptoObject(mac)

fun boundingRects(cutout: DisplayCutout): List<Rect> = cutout.boundingRects

fun cipherOf(cryptoObject: BiometricPrompt.CryptoObject): Cipher? = cryptoObject.cipher

fun cryptoObjectOf(result: BiometricPrompt.AuthenticationResult): BiometricPrompt.CryptoObject? =
    result.cryptoObject

fun digitStrings(symbols: DecimalFormatSymbols): Array<String> = symbols.digitStrings

fun macOf(cryptoObject: BiometricPrompt.CryptoObject): Mac? = cryptoObject.mac

fun mainExecutor(context: Context): Executor = context.mainExecutor

/**
 * Returns the stored name once it is known. On API 28+ it asks Application. Below that it reads
 * the first line of /proc/<pid>/cmdline, using the pid stored in cachedPid.
 */
val application_my_target_path: String?
    get() {
        if (processName == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                processName = Application.getProcessName()
            } else {
                var pid = cachedPid
                if (pid == 0) {
                    pid = Process.myPid()
                    cachedPid = pid
                }
                var name: String? = null
                if (pid > 0) {
                    var reader: BufferedReader? = null
                    try {
                        // The capacity is the pid's digit count plus 14, the length of "/proc/"
                        // (6) plus "/cmdline" (8). Pid 1234 gives "/proc/1234/cmdline", 18 chars.
                        val path = StringBuilder(pid.toString().length + 14)
                            .append("/proc/").append(pid).append("/cmdline").toString()
                        // Disk reads are allowed only while the file is opened, and the earlier
                        // policy is restored in finally even if opening fails.
                        val policy = StrictMode.allowThreadDiskReads()
                        val opened = try {
                            BufferedReader(FileReader(path))
                        } finally {
                            StrictMode.setThreadPolicy(policy)
                        }
                        reader = opened
                        val line = opened.readLine()
                        Values.requireValue(line)
                        // Trims every char up to ' ', which also removes the NUL bytes cmdline
                        // uses between and after its arguments.
                        name = line.trim { it <= ' ' }
                    } catch (e: IOException) {
                        // An unreadable cmdline leaves the name unset.
                    } finally {
                        if (reader != null) {
                            try {
                                reader.close()
                            } catch (e: IOException) {
                                // Closing failures are ignored.
                            }
                        }
                    }
                }
                // A failed read stores null, so a later call repeats the /proc lookup.
                processName = name
            }
        }
        return processName
    }

/**
 * The icon helpers cast their argument to Icon and throw ClassCastException for anything else.
 */
fun iconResId(icon: Any): Int = (icon as Icon).resId

fun getResPackage(icon: Any): String = (icon as Icon).resPackage

/**
 * getBottom, getLeft, getRight and getTop return the same safe insets as the safeInset...Of
 * functions below, in extension form.
 */
fun DisplayCutout.getBottom(): Int =
    (safeInsetBottom)

fun DisplayCutout.getLeft(): Int =
    (safeInsetLeft)

fun DisplayCutout.getRight(): Int =
    (safeInsetRight)

fun DisplayCutout.getTop(): Int =
    (safeInsetTop)

fun signatureOf(cryptoObject: BiometricPrompt.CryptoObject): Signature? = cryptoObject.signature

fun textMetricsParams(view: AppCompatTextView): PrecomputedText.Params = view.textMetricsParams

fun iconType(icon: Any): Int = (icon as Icon).type

fun iconUri(icon: Any): Uri = (icon as Icon).uri

/**
 * Returns the class loader of the system WebView.
 */
fun webViewClassLoader(): ClassLoader = WebView.getWebViewClassLoader()

fun safeInsetBottomOf(cutout: DisplayCutout): Int = cutout.safeInsetBottom

fun safeInsetLeftOf(cutout: DisplayCutout): Int = cutout.safeInsetLeft

fun safeInsetRightOf(cutout: DisplayCutout): Int = cutout.safeInsetRight

fun safeInsetTopOf(cutout: DisplayCutout): Int = cutout.safeInsetTop
