/*
 * Turns the InstallReferrerClient's listener callback into a blocking call. receiveInstallReferer
 * holds a ReentrantLock, starts the connection and waits on a condition. The listener stores its
 * result through a callback, ends the connection and then signals that condition.
 */
package co.fentetia.legacy.referrer.braze.datasource

import android.content.Context
import android.util.AndroidException
import co.fentetia.legacy.utilities.Logger
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import javax.inject.Inject
import kotlin.concurrent.withLock

class GooglePlayRefererDataSource @Inject constructor(
    private val context: Context
) : ReferrerDataSource {

    private val lock = ReentrantLock()
    private val condition = lock.newCondition()

    override fun receiveInstallReferer(): ReferrerInfo? {
        lock.withLock {
            var asyncResult: ReferrerInfo? = null
            connect { referrerInfo -> asyncResult = referrerInfo }
            // Waits up to 30 seconds for the referrer service to answer
            if (asyncResult == null) condition.await(30, TimeUnit.SECONDS)

            // A timeout leaves asyncResult null, so an empty ReferrerInfo is used, and takeIf
            // returns the result only when isValid is true.
            return asyncResult.let { it ?: ReferrerInfo() }.takeIf { it.isValid }
        }
    }

    private fun connect(callback: (ReferrerInfo) -> Unit) {
        val referrerClient = InstallReferrerClient.newBuilder(context).build()

        referrerClient.startConnection(object : InstallReferrerStateListener {
            // A disconnect is passed on as -1, which is not OK, so it yields an empty
            // ReferrerInfo.
            override fun onInstallReferrerServiceDisconnected() = onSetupFinished(-1)

            override fun onInstallReferrerSetupFinished(responseCode: Int) = onSetupFinished(responseCode)

            private fun onSetupFinished(responseCode: Int) {
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                    callback(referrerClient.readReferrer())
                } else {
                    callback(ReferrerInfo())
                }

                referrerClient.endConnection()
                notifyReceived()
            }
        })
    }

    private fun InstallReferrerClient.readReferrer(): ReferrerInfo {
        return try {
            this.installReferrer.run {
                ReferrerInfo(
                    installReferrer,
                    referrerClickTimestampSeconds,
                    installBeginTimestampSeconds
                )
            }
        } catch (e: AndroidException) {
            Logger.logThrowable(e)
            ReferrerInfo()
        }
    }

    /**
     * signalAll requires the lock to be held, and the reentrant lock also lets this run on a
     * thread already inside receiveInstallReferer.
     */
    private fun notifyReceived() = lock.withLock { condition.signalAll() }
}
