package co.fentetia.atlas.referrals

import android.content.Context
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import javax.inject.Inject

/**
 * Holds the context and the lock used to read the Google Play install referrer in a blocking way
 */
class GooglePlayInstallRefererDataSource @Inject constructor(
    val context: Context
) : InstallRefererDataSource {

    /**
     * The condition belongs to this lock; await and signalAll need it held.
     */
    val lock = ReentrantLock()
    val condition: Condition = lock.newCondition()

    companion object
}
