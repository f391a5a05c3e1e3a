/*
 * Reads the Google Play install referrer in a background job and saves it as the Braze custom
 * attribute "Ad Network" on the current user. doWork takes the data source's lock, opens an
 * InstallReferrerClient whose listener stores the result and signals the data source's condition,
 * then waits on that condition. An empty referrer makes the job retry up to a limit.
 */
package co.fentetia.atlas.referrals

import android.content.Context
import android.util.AndroidException
import androidx.work.Worker
import androidx.work.WorkerParameters
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.braze.BrazeUserTrackerImpl
import co.fentetia.common.utilities.logger.ExceptionLogger
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import java.util.concurrent.TimeUnit
import kotlin.concurrent.withLock

class BrazeInstallReferrerSendWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    val referrerDataSource: InstallRefererDataSource,
    val brazeUserTracker: BrazeUserTracker,
) : Worker(appContext, workerParams) {

    override fun doWork(): Result {
        // Relies on the injected data source being the Google Play one, because its lock and
        // condition are what link this thread to the listener callback.
        val dataSource = referrerDataSource as GooglePlayInstallRefererDataSource
        // Waits up to 30 seconds for the Play Store referrer service to answer
        val installReferrer = dataSource.lock.withLock {
            var referrer: InstallReferrer? = null
            // The listener writes its result into referrer through this lambda, and the waiting
            // code reads it after it wakes.
            val callback = { referrerInfo: InstallReferrer -> referrer = referrerInfo }
            val client = InstallReferrerClient.newBuilder(dataSource.context).build()
            client.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerServiceDisconnected() {
                    // A dropped service connection is handled like a failed setup, so it gives an
                    // empty referrer.
                    handleSetupResult(InstallReferrerClient.InstallReferrerResponse.SERVICE_DISCONNECTED)
                }

                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    handleSetupResult(responseCode)
                }

                private fun handleSetupResult(responseCode: Int) {
                    if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                        // Connection is ready
                        val installReferrerDetails = try {
                            val referrerDetails = client.installReferrer
                            val referrerUrl = referrerDetails.installReferrer
                            val referrerClickTime = referrerDetails.referrerClickTimestampSeconds
                            val appInstallTime = referrerDetails.installBeginTimestampSeconds
                            InstallReferrer(referrerUrl, referrerClickTime, appInstallTime)
                        } catch (e: AndroidException) {
                            ExceptionLogger.reportException(
                                sender = dataSource,
                                exception = e,
                                extra = null
                            )
                            InstallReferrer()
                        }
                        callback(installReferrerDetails)
                    } else {
                        callback(InstallReferrer())
                    }
                    client.endConnection()

                    // signalAll needs the lock to be held, and ReentrantLock lets this run even if
                    // the callback arrives on the thread that already holds it.
                    dataSource.lock.withLock {
                        dataSource.condition.signalAll()
                    }
                }
            })

            if (referrer == null) {
                // await releases the lock while it waits, so the callback can take it; it returns
                // on a signal or after the timeout, and referrer stays null on timeout.
                dataSource.condition.await(30, TimeUnit.SECONDS)
            }
            referrer ?: InstallReferrer()
        }.takeIf { it.referrer.isNotEmpty() }

        // If result is null, check if we should retry
        if (installReferrer == null) {
            // runAttemptCount starts at 0, so counts 0 to 99 retry, and the run with count 100
            // (the 101st) fails.
            return if (runAttemptCount >= 100) {
                Result.failure()
            } else {
                Result.retry()
            }
        }

        val referrerValue = installReferrer.referrer
        val userTracker = brazeUserTracker as BrazeUserTrackerImpl
        if (referrerValue == null) {
            // Braze checks the key and removes the attribute on its own background task
            userTracker.getCurrentUser()?.unsetCustomUserAttribute("Ad Network")
        } else {
            // If Braze has no current user, nothing is written, but the job still reports success.
            userTracker.getCurrentUser()?.setCustomUserAttribute("Ad Network", referrerValue.toString())
        }
        return Result.success()
    }
}
