/*
 * Edits the banners DataStore with a BannerRequestTimesEdit built from the placement list and the
 * request time. An exception from the edit is logged at error priority with a message naming the
 * last-request-time-per-placement key instead of being thrown.
 */
package app.core2

import androidx.datastore.preferences.core.edit
import com.braze.enums.DataStoreKey
import com.braze.storage.BannersStorage
import com.braze.support.BrazeLogger.Priority
import kotlinx.coroutines.CoroutineScope
import logging.BrazeLogWriter
import java.util.ArrayList

internal class UpdateBannerRequestTimesAction(
    private val storage: BannersStorage,
    private val placements: ArrayList<String>,
    private val requestTime: Long,
) {
    fun getFailureMessage(): String = "Failed to update last request time per placement for key: " + DataStoreKey.BANNERS_LAST_REQUEST_TIME_PER_PLACEMENT.key

    suspend fun run(scope: CoroutineScope) {
        try {
            storage.getDataStore().edit(BannerRequestTimesEdit(placements, requestTime))
        } catch (e: Exception) {
            BrazeLogWriter.log(scope, Priority.E, e) { getFailureMessage() }
        }
    }
}
