/*
 * Packages a modifier, UI state, progress value and flag word into a (Composer, Int) function that
 * renders AcceptedDocuments_TDGSqEk when invoked. Its companion holds a call counter and a cached
 * elapsed-realtime reading that every caller shares.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import android.os.SystemClock
import androidx.compose.foundation.layout.v_2
import androidx.compose.runtime.Composer
import com.telrofen.welcome_sdk.ui.id_capture.AcceptedDocumentsUiState
import defaultRepaymentFlow.ComposeUtils

class AcceptedDocumentsContentLambda(
    private val modifier: v_2,
    private val uiState: AcceptedDocumentsUiState,
    private val progress: Float,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, number: Int) {
        renderAcceptedDocuments(composer)
    }

    private fun renderAcceptedDocuments(composer: Composer) {
        // The Int passed to invoke is ignored, so the flags come only from changed with its low
        // bit forced on. For example, 6 becomes 7 and 7 stays 7.
        AcceptedDocuments_TDGSqEk(modifier, uiState, progress, composer, ComposeUtils.updateChangedFlags(changed or 1))
    }

    companion object {
        @JvmField
        var elapsedRealtimeCallCount: Int = 0

        @JvmField
        var cachedElapsedRealtime: Int = 0

        // Reads the clock only once every 7557971 calls and otherwise returns the cached value.
        @JvmStatic
        fun sampledElapsedRealtime(): Int {
            // Count 0 reads the clock, counts 1 through 7557970 return the cached value, and count
            // 7557971 reads the clock again.
            val callCount = elapsedRealtimeCallCount
            val remainder = callCount % 7557971
            elapsedRealtimeCallCount = callCount + 1
            if (remainder != 0) {
                return cachedElapsedRealtime
            }
            cachedElapsedRealtime = SystemClock.elapsedRealtime().toInt()
            return cachedElapsedRealtime
        }
    }
}
