/*
 * Implements CrashInfo by wrapping the identity in an f1_2, or the lowercased key name and value
 * in an f_2, together with the core taken from b_2.a().a, and passing the result to core.o.a.a.
 */
package co.fentetia.atlas.android.core.crash

import android.content.Context
import androidx.room.f1_2
import aq.f_2
import mo.b_2
import qo.n_2
import java.util.Locale

class CrashInfoCrashlytics(context: Context) : CrashInfoBase(context) {
    override fun setIdentifier(identity: String) {
        val core: n_2 = b_2.a().a
        core.o.a.a(f1_2(13, core, identity))
    }

    override fun setCustomKey(key: CrashInfo.Key, value: String?) {
        val crashReporter = b_2.a()
        // Lowercases with the device's default locale, so under an English locale SESSION_ID
        // becomes session_id.
        val keyStr = key.name.lowercase(Locale.getDefault())
        val core: n_2 = crashReporter.a
        core.o.a.a(f_2(core, keyStr, value, 7))
    }
}
