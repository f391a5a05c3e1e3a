package co.fentetia.atlas.referrals

import android.os.Build
import androidx.room.y_2
import androidx.work.NetworkType
import androidx.work.g_2
import androidx.work.impl.b_2
import co.fentetia.utilities.work.SafeWorkManagerHolder
import app.actions.j_2
import app.work.v_2
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Schedules BrazeInstallReferrerSendWorker through the work manager, to run only with a connected
 * network.
 */
class BrazeInstallReferrerSender @Inject constructor(val workManagerHolder: SafeWorkManagerHolder) :
        InstallReferrerSender {

    companion object {
        @JvmStatic
        fun b_2.enqueueSendWorker() {
            // Tagging with the class name lets this work be found by tag.
            val tag = BrazeInstallReferrerSender::class.java.name
            d(tag)
            // Only requires a connected network
            val constraints = g_2(
                j_2(null),
                NetworkType.CONNECTED,
                false,
                false,
                false,
                false,
                -1L,
                -1L,
                if (Build.VERSION.SDK_INT >= 24) v_2.P1(LinkedHashSet()) else emptySet()
            )
            val builder = y_2(BrazeInstallReferrerSendWorker::class.java)
            (builder.e as LinkedHashSet<String>).add(tag)
            (builder.d as db.y_2).j = constraints
            builder.l(30L, TimeUnit.SECONDS)
            b(builder.a())
        }
    }
}
