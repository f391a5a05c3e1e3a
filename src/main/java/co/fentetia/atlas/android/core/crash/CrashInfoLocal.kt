/*
 * Implements CrashInfo by writing the identity, or each key with its value, to the debug log under
 * the "[CrashInfoLocal]" tag.
 */
package co.fentetia.atlas.android.core.crash

import android.content.Context
import android.util.Log

class CrashInfoLocal(context: Context) : CrashInfoBase(context) {
    override fun setIdentifier(identity: String) {
        Log.d("[CrashInfoLocal]", "identity: $identity")
    }

    override fun setCustomKey(key: CrashInfo.Key, value: String?) {
        Log.d("[CrashInfoLocal]", "key: $key, value: $value")
    }

    private companion object
}
