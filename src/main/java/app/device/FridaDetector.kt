/*
 * Looks for signs of the Frida instrumentation toolkit with six independent checks and returns
 * true if any of them fires. The checks are which lookups, socket names in /proc/net/unix, ps
 * output, netstat output, a local connection to port 27042, and file existence under known paths.
 * Each check records a "true" or "false" string in the private results map and treats its own
 * errors as a negative result. detectFrida blocks while it runs external processes and the socket
 * probe.
 */
package app.device

import android.net.TrafficStats
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.net.InetSocketAddress
import java.net.Socket
import java.util.Scanner

internal class FridaDetector {

    /**
     * Holds quoted paths of binaries found by detectFrida. It is appended to and never cleared, so
     * repeated calls accumulate entries.
     */
    val foundPaths = ArrayList<String>()

    /**
     * Kotlin's or does not short-circuit, so both which lookups run. When the first lookup found
     * Frida, the second returns true straight from the cached results entry.
     */
    fun detectFrida(): Boolean {
        // 1. Check for the Frida binaries via "which"
        val commandFridaDetection = checkFridaCommand(whichFridaArgs) or checkFridaCommand(whichFridaServerArgs)

        // 2. Scan /proc/net/unix for frida-related sockets
        var socketDetection: Boolean

        // 3. Check running processes via system call ("ps")
        var processDetection = false

        // 4. Check netstat output for default Frida port 27042 and frida string
        var netstatDetection = false

        // 6. Check binary in well-known paths
        var pathDetection = false

        // A missing or unreadable file makes the Scanner constructor throw, which counts as no
        // socket found.
        val scanner = try { Scanner(File("/proc/net/unix")) } catch (e: Throwable) { null }
        if (scanner == null) {
            results["isFridaProcessFileFound"] = "false"
            socketDetection = false
        } else {
            try {
                var found = false
                // The label lets the first matching name end both loops at once.
                outer@ while (scanner.hasNextLine()) {
                    val line = scanner.nextLine()
                    for (name in fridaNames) {
                        if (line.contains(name)) {
                            results["isFridaProcessFileFound"] = "true"
                            found = true
                            break@outer
                        }
                    }
                }
                socketDetection = found
            } catch (_: Throwable) {
                socketDetection = false
            } finally {
                try {
                    scanner.close()
                } catch (_: Throwable) {
                }
            }

            // Also covers a read error after nothing matched, so the key is written on this path
            // whatever the outcome.
            if (!socketDetection) {
                results["isFridaProcessFileFound"] = "false"
            }
        }

        // Process scanning via system call ("ps")
        var psProcess: Process? = null
        try {
            val p: Process = Runtime.getRuntime().exec("ps")
            psProcess = p
            val input = BufferedReader(InputStreamReader(p.inputStream))
            var line: String
            while (true) {
                line = input.readLine() ?: break
                if (line.contains("frida")) {
                    results["isFridaProcessRunning"] = "true"
                    processDetection = true
                    break
                }
            }
        } catch (_: Throwable) {
        } finally {
            // Runs after a match, after the end of output or after an exception, closing the
            // stream and destroying the ps process.
            try { psProcess?.inputStream?.close() } catch (_: Throwable) {}
            psProcess?.destroy()
        }
        if (!processDetection) {
            results["isFridaProcessRunning"] = "false"
        }

        // Locks on this detector, so two threads sharing one instance cannot run the netstat step
        // at the same time.
        synchronized(this@FridaDetector) {
            var netstatProcess: Process? = null
            try {
                val p = Runtime.getRuntime().exec("netstat -ltp")
                netstatProcess = p
                val input = BufferedReader(InputStreamReader(p.inputStream))
                var line: String?
                while (true) {
                    line = input.readLine()
                    if (line == null) break
                    // 27042 is matched as plain text, so it hits anywhere on the line, not only in
                    // the port column.
                    if (line.contains("frida") || line.contains("27042")) {
                        results["isFridaPortInNetstatList"] = "true"
                        netstatDetection = true
                        break
                    }
                }
            } catch (_: Throwable) {
                netstatDetection = false
            } finally {
                try { netstatProcess?.inputStream?.close() } catch (_: Throwable) {}
                netstatProcess?.destroy()
            }
            if (!netstatDetection) {
                results["isFridaPortInNetstatList"] = "false"
            }
        }

        // 5. Port Listening on default Frida Port (27042)
        val portDetection: Boolean = try {
            // Tags socket traffic from this thread for TrafficStats accounting.
            TrafficStats.setThreadStatsTag(115)
            val s = Socket()
            try {
                s.connect(InetSocketAddress("127.0.0.1", 27042), 30)
            } finally {
                s.close()
            }
            results["isFridaPortActive"] = "true"
            true
        } catch (e: Throwable) {
            results["isFridaPortActive"] = "false"
            false
        }

        // 6. Check binary in known paths
        val found = mutableListOf<String>()
        for (p in TypeHelper.knownPaths) {
            for (name in fridaNames) {
                val f = File(p, name)
                if (f.exists()) {
                    // Path and name are joined with no separator and wrapped in double quotes.
                    val abs = "\"$p$name\""
                    found.add(abs)
                }
            }
        }
        if (found.isNotEmpty()) {
            pathDetection = true
            foundPaths.addAll(found)
            // Stores the toString of the whole foundPaths list, so it includes paths from earlier
            // calls.
            results["fridaBinaryInKnownPaths"] = foundPaths.toString()

        } else {
            results["fridaBinaryInKnownPaths"] = "[]"
        }

        return commandFridaDetection or socketDetection or processDetection or netstatDetection or portDetection or pathDetection
    }

    /**
     * Runs the given which command and returns true if any output line contains a Frida name,
     * recording that line as fridaInstallationPath.
     */
    private fun checkFridaCommand(args: Array<String>): Boolean {
        // An earlier positive result is reused without starting a process, but a stored false does
        // not prevent a new lookup.
        if (results.containsKey("isFridaInstalled")) {
            if (results["isFridaInstalled"] == "true") {
                return true
            }
        }
        var process: Process? = null
        return try {
            process = Runtime.getRuntime()
                .exec(args)
            val `in` = BufferedReader(
                InputStreamReader(
                    process.inputStream
                )
            )
            var line: String
            while (true) {
                line = `in`.readLine() ?: break
                for (name: String in fridaNames){
                    if (line.contains(name)){
                        results["isFridaInstalled"] = true.toString()
                        results["fridaInstallationPath"] = line
                        return true
                    }
                }
            }
            results["isFridaInstalled"] = false.toString()
            results["fridaInstallationPath"] = ""
            false
        } catch (_: Throwable) {
            results["isFridaInstalled"] = false.toString()
            results["fridaInstallationPath"] = ""
            false
        } finally {
            try { process?.inputStream?.close() } catch (_: Throwable) {}
            process?.destroy()
        }
    }

    /**
     * Declared after its users, but still initialized in the constructor before any method can
     * run.
     */
    private val results = HashMap<String, String>()

    companion object {
        private val whichFridaArgs: Array<String> = arrayOf("which", "frida")
        private val whichFridaServerArgs: Array<String> = arrayOf("which", "frida-server")
        // Names are searched as substrings, so any text containing frida-server also matches
        // frida.
        private val fridaNames = arrayOf("frida", "frida-server")
    }
}
