/*
 * Decides whether the app is running on an emulator by combining independent probes: build
 * constants, telephony values, known files and sockets, kernel driver text, network addresses,
 * system properties, input devices, sensors, Wi‑Fi, the default keyboard and installed packages.
 * detect runs every probe in turn, and each probe records what it saw into the shared results map
 * as a side effect. foundFiles collects matches from every checkFiles call on the same instance
 * and is never cleared, so results and foundFiles are only meaningful after detect has run.
 * checkProperties runs a second group of probes only when at least five system properties match.
 */
package app.device

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.hardware.input.InputManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.telephony.TelephonyManager
import version.ComposeEffectHelper
import app.monitor.lifecycle.ErrorReporter
import app.text.TextViewUtils2
import com.caltenor.ai.mdisdk.utils.SardineNativeMethods
import mdi.sdk.EmulatorPropertyMap
import mdi.sdk.EmulatorType
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.net.Inet4Address
import java.net.NetworkInterface
import java.util.Locale

class EmulatorDetector(val context: Context) {
    
    /**
     * Evidence keyed by probe name. Values are strings, or the ObjectList of found files or
     * properties. A probe that returns early before writing leaves its key absent, and a later
     * write to the same key replaces the earlier value.
     */
    val results: HashMap<String, Any?>
    /**
     * File names found by checkFiles across all its calls on this instance. Because it is never
     * reset, any checkFiles call reports true once an earlier call found a file.
     */
    val foundFiles: ObjectList

    init {
        results = HashMap<String, Any?>()
        foundFiles = ObjectList()
    }

    companion object {
        val emulatorImeNames = arrayOf("memuime")
        val wifiSsids = arrayOf("BlueStacks")
        /**
         * Prefixes tried before each target name. The empty prefix lets absolute targets such as
         * socket paths be checked exactly as written. A bare name like "fstab.andy" is tried as-is
         * and also under each of the three etc directories.
         */
        val configDirs = arrayOf("", "/system/etc/", "/vendor/etc/", "/system_ext/etc/")
        /**
         * Lowercase substrings matched against lowercased input device names and sensor vendor
         * strings.
         */
        val hardwareKeywords = arrayOf("goldfish", "ranchu", "nox", "bluestacks")
        /**
         * Compared case-insensitively against the SIM line number in checkTelephony.
         */
        val emulatorPhoneNumbers = arrayOf(
            "15555215554", "15555215556", 
            "15555215558", "15555215560", 
            "15555215562", "15555215564", 
            "15555215566", "15555215568", 
            "15555215570", "15555215572", 
            "15555215574", "15555215576", 
            "15555215578", "15555215580", 
            "15555215582", "15555215584"
        )
        val genySockets = arrayOf("/dev/socket/genyd", "/dev/socket/baseband_genyd")
        val qemuDriverKeywords = arrayOf("goldfish")
        val qemuSockets = arrayOf("/dev/socket/qemud", "/dev/qemu_pipe")
        /**
         * Only probed from checkProperties, and only after the property threshold has been
         * reached.
         */
        val x86Files = arrayOf(
            "ueventd.android_x86.rc", 
            "x86.prop", 
            "ueventd.ttVM_x86.rc", 
            "init.ttVM_x86.rc", 
            "fstab.ttVM_x86", 
            "fstab.vbox86", 
            "init.vbox86.rc", 
            "ueventd.vbox86.rc"
        )
        val andyFiles = arrayOf("fstab.andy", "ueventd.andy.rc")
        /**
         * Entries containing a slash are resolved under external storage by checkFiles, because
         * this list is tagged NOX. The other entries are tried under configDirs.
         */
        val noxFiles = arrayOf(
            "fstab.nox", 
            "init.nox.rc", 
            "ueventd.nox.rc", 
            "/BigNoxGameHD", 
            "/YSLauncher"
        )
        /**
         * As with the Nox list, entries containing a slash are resolved under external storage
         * because this list is tagged BLUE.
         */
        val blueStacksFiles = arrayOf(
            "fstab.bst", 
            "/Android/data/com.bluestacks.home", 
            "/Android/data/com.bluestacks.settings"
        )
        
        /**
         * Maps a property name to the substring its value must contain, or to null when any
         * non-empty value counts. checkProperties reads it on every call.
         */
        val propertyMap = EmulatorPropertyMap()
    }

    /**
     * Main entry. Runs every emulator check and reports whether any of them matched.
     */
    fun detect(): Boolean {
        var detected = isBuildEmulated()
        detected = detected or checkTelephony()
        // Kotlin's Boolean `or` evaluates both operands, so every checkFiles call runs and adds to
        // foundFiles even after one has matched. Replacing it with || would skip later probes and
        // leave their results keys unwritten.
        detected = detected or (
            checkFiles(genySockets, EmulatorType.GENY) or
            checkFiles(andyFiles, EmulatorType.ANDY) or
            checkFiles(noxFiles, EmulatorType.NOX) or
            checkFiles(blueStacksFiles, EmulatorType.BLUE) or
            checkFiles(qemuSockets, EmulatorType.PIPES)
        )
        detected = detected or checkQemuDrive()
        detected = detected or checkInternet()
        detected = detected or checkProperties()
        detected = detected or checkPackages()
        return detected
    }

    /**
     * Try to track anything yielding from a non hardware environment.
     */
    private fun isBuildEmulated(): Boolean {
        // Checks run in order and the first match returns true. Both brand and device must start
        // with "generic" for this first test to match.
        if (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) return true
        if (Build.FINGERPRINT.startsWith("generic")) return true
        if (Build.FINGERPRINT.startsWith("unknown")) return true
        
        val hardware = Build.HARDWARE
        if (hardware == "goldfish" || hardware == "cutf_cvm") return true
        if (hardware.contains("ranchu")) return true
        if (hardware == "vbox86") return true
        if (hardware.lowercase(Locale.getDefault()).contains("nox")) return true
        
        val model = Build.MODEL
        if (model.contains("google_sdk")) return true
        if (model.contains("Emulator")) return true
        if (model.contains("Android SDK built for x86")) return true
        if (model.lowercase(Locale.getDefault()).contains("droid4x")) return true
        
        val manufacturer = Build.MANUFACTURER
        if (manufacturer.contains("Genymotion")) return true
        if (manufacturer.contains("Genymobile")) return true
        if (manufacturer.contains("Corellium")) return true
        
        val product = Build.PRODUCT
        if (product.contains("sdk_google")) return true
        if (product == "google_sdk") return true
        if (product == "sdk") return true
        if (product == "sdk_x86") return true
        if (product.contains("sdk_gphone64_arm64")) return true
        if (product == "vbox86p") return true
        if (product.contains("emulator")) return true
        if (product.contains("simulator")) return true
        if (product.lowercase(Locale.getDefault()).contains("nox")) return true
        
        val board = Build.BOARD
        if (board.lowercase(Locale.getDefault()).contains("nox")) return true
        
        val bootloader = Build.BOOTLOADER
        // The last test's result is returned directly, so false means no build field matched.
        return bootloader.lowercase(Locale.getDefault()).contains("nox")
    }

    /**
     * Looks for the known emulator phone numbers and the emulator operator name.
     */
    private fun checkTelephony(): Boolean {
        // Without the phone-state permission the probe gives up before writing any telephony keys.
        if (!PermissionChecker.isGranted(context, Manifest.permission.READ_PHONE_STATE)) {
            return false
        }

        val isSupported = context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
        // Stored as the text "true" or "false" rather than as a Boolean.
        results["isDeviceSupportTelephony"] = isSupported.toString()
        if (!isSupported) return false

        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // The line number can be null. Kotlin's equals with a null argument returns false, so a
        // missing number never matches.
        val number = tm.line1Number
        var found = false
        for (next in emulatorPhoneNumbers) {
            if (next.equals(number, ignoreCase = true)) {
                found = true
                break
            }
        }
        // The number is recorded whether or not it matched the list.
        results["phoneNumberFound"] = number

        val tm2 = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val operatorName = tm2.networkOperatorName
        var foundOperate = false
        if (operatorName.equals("android", ignoreCase = true)) {
            results["operatorNameFound"] = operatorName
            foundOperate = true
        } else {
            results["operatorNameFound"] = ""
        }
        // Either a listed number or the operator name "android" is enough to report a match.
        return found or foundOperate
    }

    /**
     * Looks for the goldfish driver in /proc/tty/drivers and /proc/cpuinfo.
     */
    private fun checkQemuDrive(): Boolean {
        for (file in arrayOf(File("/proc/tty/drivers"), File("/proc/cpuinfo"))) {
            if (file.exists() && file.canRead()) {
                // Only the first 1024 bytes of each file are examined. If opening or reading
                // fails, the error is swallowed and the zero-filled buffer is scanned, which
                // cannot contain the keyword.
                val data = ByteArray(1024)
                try {
                    val inStream = FileInputStream(file)
                    inStream.read(data)
                    inStream.close()
                } catch (e: Throwable) {
                }
                val driver = String(data, Charsets.UTF_8)
                if (driver.contains(qemuDriverKeywords[0])) {
                    // Stores the whole decoded buffer, including any trailing NUL characters left
                    // from the unused part of the array.
                    results["qemuDriveFound"] = driver
                    return true
                }
            }
        }
        results["qemuDriveFound"] = ""
        return false
    }

    /**
     * Try to discover virtual IPs owned by the emulator. They use the IP 10.0.2.1.
     */
    private fun checkInternet(): Boolean {
        if (!PermissionChecker.isGranted(context, Manifest.permission.INTERNET)) {
            return false
        }

        var deviceAddr: String? = null
        try {
            val interfaces = NetworkInterface.getNetworkInterfaces()
            // Takes the first non-loopback IPv4 address across all interfaces. The labeled break
            // leaves both loops at once.
            loop@ while (interfaces.hasMoreElements()) {
                val addrs = interfaces.nextElement().inetAddresses
                while (true) {
                    if (!addrs.hasMoreElements()) break
                    val addr = addrs.nextElement()
                    if (!addr.isLoopbackAddress && addr is Inet4Address) {
                        deviceAddr = addr.getHostAddress()
                        break@loop
                    }
                }
            }
        } catch (e: Throwable) {
            SdkLogger.logError("IP Address: $e")
        }

        if (!deviceAddr.isNullOrEmpty() && deviceAddr.contains("10.0.2.1")) {
            results["ipFound"] = deviceAddr
            return true
        }

        // When the interface address does not match, the probe falls back to parsing netstat
        // output.
        val netstat = netstatAddress()
        if (netstat.first) {
            results["ipFound"] = netstat.second
            return true
        }

        // Third source. Its first value says whether a match was found and its second is stored as
        // the address.
        val fallback = TextViewUtils2.fallbackAddress()
        if (!fallback.first) {
            results["ipFound"] = ""
            return false
        }
        results["ipFound"] = fallback.second
        return true
    }

    private fun netstatAddress(): Pair<Boolean, String> {
        val deviceAddr: String
        try {
            // Runs "netstat -an" and reads all of its output before calling waitFor, so the
            // process cannot stall on a full output pipe.
            val process = ProcessBuilder(*arrayOf("netstat", "-an")).start()
            val reader = BufferedReader(InputStreamReader(process.inputStream))
            val builder = StringBuilder()
            var line = reader.readLine()
            while (line != null) {
                builder.append(line).append('\n')
                line = reader.readLine()
            }
            process.waitFor()
            deviceAddr = builder.toString()
            if (deviceAddr.isEmpty()) {
                return Pair(false, "")
            }
            val lines = deviceAddr.split("\n")
            // Splitting on '\n' leaves an empty last element, so lines after the last non-empty
            // one are dropped.
            val limit = lines.indexOfLast { it.isNotEmpty() }
            val items = if (limit >= 0) lines.take(limit + 1) else emptyList()
            
            var match = ""
            for (next in items) {
                // Picks the first tcp or udp line that mentions the address.
                if ((next.contains("tcp") || next.contains("udp")) && next.contains("10.0.2.1")) {
                    match = next
                    break
                }
            }
            if (match.isEmpty()) return Pair(false, "")
            val start = match.indexOf("10.0.2.1", 0)
            // The address ends at the next space. If the address is at the end of the line,
            // indexOf returns -1 and substring throws; the catch below then reports no match.
            val end = match.indexOf(" ", start)
            val tempAddr = match.substring(start, end)
            
            if (tempAddr.indexOf(":") == -1) {
                return Pair(true, tempAddr)
            } else {
                val index = tempAddr.indexOf(":")
                return Pair(true, tempAddr.substring(0, index))
            }
        } catch (e: Exception) {
            return Pair(false, "")
        }
    }

    @SuppressLint("PrivateApi")
    private fun checkProperties(): Boolean {
        var propertyCount = 0
        val list = ObjectList()
        
        // Each value comes from the first source that yields one. The first source is a mapped
        // Build field, used unless it is blank or "unknown". Next comes the native getter, when
        // its library has loaded. The last is readSystemProperty.
        for (propertyName in propertyMap.keys) {
            val currentExpected = propertyMap[propertyName]
            val currentValue = when (propertyName) {
                "ro.bootloader" -> {
                    Build.BOOTLOADER
                }
                "ro.product.manufacturer" -> {
                    Build.MANUFACTURER
                }
                "ro.hardware" -> {
                    Build.HARDWARE
                }
                "ro.product.board" -> {
                    Build.BOARD
                }
                "ro.product.brand" -> {
                    Build.BRAND
                }
                "ro.product.model" -> {
                    Build.MODEL
                }
                "ro.serialno" -> {
                    Build.SERIAL
                }
                "ro.board.platform" -> {
                    Build.HARDWARE
                }
                else -> null
            }?.takeIf { it.isNotBlank() && it != "unknown" }
            ?: (if (SardineNativeMethods.nativeLoaded) {
                SardineNativeMethods.instance.getSystemProperty(propertyName)
            } else null)
            ?: readSystemProperty(propertyName)

            // A null expected value means the property only has to exist: any non-empty value
            // counts as a match.
            if (currentExpected == null && !currentValue.isNullOrEmpty()) {
                // The two conditions test currentExpected for null and non-null, so they cannot
                // both hold. Each property adds at most one to the count.
                list.items.add(JsonPrimitive(propertyName))
                propertyCount++
            }
            // Substring match. For example, expected "goldfish" matches the value
            // "goldfish_arm64".
            if (currentExpected != null && currentValue?.contains(currentExpected) == true) {
                list.items.add(JsonPrimitive(propertyName))
                propertyCount++
            }
        }
        
        // The matched names are stored even when the count falls short of the threshold.
        results["propertiesFound"] = list
        // With four or fewer matches the secondary probes never run. With five or more, the result
        // depends only on those probes.
        if (propertyCount < 5) return false

        // Enough properties matched; look for further emulator traces.
        var x86 = checkFiles(x86Files, EmulatorType.X86)
        // Non-short-circuiting again, so every secondary probe runs. The x86 file check also adds
        // to foundFiles and rewrites filesFound.
        x86 = x86 or hasInputDeviceMatch()
        x86 = x86 or hasSensorMatch()
        x86 = x86 or hasWifiMatch()
        x86 = x86 or hasEmulatorInputMethod()
        return x86
    }

    /**
     * Executes get property from android system environment.
     */
    @SuppressLint("PrivateApi")
    private fun readSystemProperty(propName: String): String? {
        // Tries getprop first and falls back to reflection only when getprop yields nothing. The
        // reflective result can be an empty string, which checkProperties does not count for
        // properties with no expected value.
        var propValue = readGetprop(propName)
        if (propValue == null) {
            propValue = context.classLoader.loadClass("android.os.SystemProperties")
                .getMethod("get", String::class.java)
                .invoke(null, propName) as String?
        }
        return propValue
    }

    /**
     * Reads a property through the getprop command.
     */
    private fun readGetprop(propName: String): String? {
        val process: Process
        try {
            process = Runtime.getRuntime().exec(arrayOf("getprop", propName))
        } catch (e: Exception) {
            return null
        }
        try {
            val inputStreamReader = InputStreamReader(process.getInputStream(), Charsets.UTF_8)
            // Only the first output line is used. Blank output or any failure gives null, so the
            // caller moves on to its next source.
            val value = BufferedReader(inputStreamReader, 8192).readLine()
            process.waitFor()
            if (value != null && !value.isBlank()) {
                return value
            }
        } catch (ex: Exception) {
        }
        return null
    }

    private fun hasInputDeviceMatch(): Boolean {
        try {
            val inputManager = context.getSystemService(Context.INPUT_SERVICE) as InputManager
            // Any exception ends the whole scan with false after being reported, so the remaining
            // devices are not checked.
            for (id in inputManager.inputDeviceIds) {
                val inputDevice = inputManager.getInputDevice(id)
                for (nextKeyword in hardwareKeywords) {
                    if (inputDevice.name.lowercase(Locale.getDefault()).contains(nextKeyword)) {
                        return true
                    }
                }
            }
            return false
        } catch (e: Throwable) {
            ErrorReporter.reportError(e)
            return false
        }
    }

    private fun hasSensorMatch(): Boolean {
        try {
            // The !! throws when the service is unavailable. That is caught below and treated as
            // no match.
            val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
            for (sensor in sensorManager!!.getSensorList(Sensor.TYPE_ALL)) {
                val lowerCase: String = sensor.vendor.lowercase(Locale.getDefault())
                for (nextKeyword in hardwareKeywords) {
                    if (lowerCase.contains(nextKeyword)) {
                        return true
                    }
                }
            }
            return false
        } catch (e: Throwable) {
            ErrorReporter.reportError(e)
            return false
        }
    }

    private fun hasWifiMatch(): Boolean {
        try {
            val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?
            val ssid = wifiManager!!.connectionInfo.ssid
            if (ssid.contains(wifiSsids[0])) return true
            return false
        } catch (e: Throwable) {
            ErrorReporter.reportError(e)
            return false
        }
    }

    private fun hasEmulatorInputMethod(): Boolean {
        try {
            var defaultInputDevice = Settings.Secure.getString(context.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD)
            // Keeps only the text after the last dot of the input-method component. For example,
            // "com.example/.MemuIME" becomes "MemuIME", which matches ignoring case. A null
            // setting throws, is reported, and ends with the key cleared.
            val separatorIndex = defaultInputDevice.lastIndexOf(".")
            if (separatorIndex >= 0 && separatorIndex + 1 < defaultInputDevice.length) {
                defaultInputDevice = defaultInputDevice.substring(separatorIndex + 1)
            }
            if (defaultInputDevice.equals(emulatorImeNames[0], true)) {
                results["emulatorDefaultInputDeviceFound"] = defaultInputDevice
                return true
            }
        } catch (e: Throwable) {
            ErrorReporter.reportError(e)
        }
        // Written as empty both when the name does not match and after an error.
        results["emulatorDefaultInputDeviceFound"] = ""
        return false
    }

    /**
     * Checks whether a known emulator package has a launchable activity.
     */
    private fun checkPackages(): Boolean {
        val packageManager = context.packageManager
        // An installed package counts only if its launch intent resolves to at least one activity.
        // No results key is written when nothing matches.
        for (packageName in PackageList.emulatorPackages) {
            val launchIntent = packageManager.getLaunchIntentForPackage(packageName)
            if (launchIntent != null) {
                val resolveInfo = packageManager.queryIntentActivities(launchIntent, PackageManager.MATCH_DEFAULT_ONLY)
                if (resolveInfo.isNotEmpty()) {
                    results["emulatorPackageName"] = packageName
                    return true
                }
            }
        }
        return false
    }

    /**
     * Tries every target under every configDir prefix and records the name of each file that
     * exists.
     */
    fun checkFiles(targets: Array<String>, type: EmulatorType): Boolean {
        try {
            for (pipe in targets) {
                for (const in configDirs) {
                    // Nox and BlueStacks paths with a slash are looked up in external storage.
                    val file = if (pipe.contains("/") && (type == EmulatorType.NOX || type == EmulatorType.BLUE)) {
                        File(Environment.getExternalStorageDirectory().toString() + pipe)
                    } else {
                        File("$const$pipe")
                    }
                    if (file.exists()) {
                        val key = ComposeEffectHelper.toKey(file.name)
                        if (!foundFiles.items.contains(key)) {
                            // Stores only the file name, not the path, so one name found in two
                            // directories is a single entry. The duplicate test uses the key
                            // produced by ComposeEffectHelper.toKey.
                            foundFiles.items.add(file.name?.let { JsonPrimitive(it) } ?: JsonNull)
                        }
                    }
                }
            }

        } catch (e: Throwable) {
            // An exception returns false without updating filesFound, even if earlier iterations
            // found files.
            return false
        }

        // Stores the shared list itself, so every call writes the same object under this key.
        results["filesFound"] = foundFiles
        // True when any call on this instance has found a file so far, not just this one.
        return foundFiles.items.isNotEmpty()
    }
}
