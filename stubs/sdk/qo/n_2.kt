package qo

import android.util.Log
import java.util.concurrent.ConcurrentHashMap

/**
 * Stand-in for the crash-reporting SDK's core (named qo.n_2 in the code): the served
 * firebase-crashlytics holds its core under its own names, not the renamed ones that the code calls;
 * it keeps the user identifier and the custom keys that go with a report and writes each to
 * logcat (tag "Crashlytics"). Its tasks run on the caller's thread.
 */
class n_2 {
    @JvmField
    val o: Workers = Workers()

    val customKeys: MutableMap<String, String> = ConcurrentHashMap()

    @Volatile
    var userId: String? = null
        private set

    fun setCustomKey(key: String, value: String?) {
        if (value == null) customKeys.remove(key) else customKeys[key] = value
        Log.i(TAG, "custom key $key = $value")
    }

    fun setUserId(identifier: String) {
        userId = identifier
        Log.i(TAG, "user id = $identifier")
    }

    /** The core's workers: [a] runs the tasks that change the report's data. */
    class Workers {
        @JvmField
        val a: Worker = Worker()
    }

    class Worker {
        fun a(task: Runnable) {
            task.run()
        }
    }

    private companion object {
        const val TAG = "Crashlytics"
    }
}
