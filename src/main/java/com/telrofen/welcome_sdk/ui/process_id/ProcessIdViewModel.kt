/*
 * Runs the ID-processing step and reports its outcome on ResultBus. In test mode processId
 * publishes a canned success; otherwise, on the IO dispatcher, it clears stored front and back
 * scan data, blocks on the repository's processing call and stores the returned result and
 * summary. On success or on a non-connectivity failure a result is published and then onComplete
 * is called, while a no-connectivity failure calls only onNoNetwork. The public publishResult()
 * can later republish the stored result.
 */
package com.telrofen.welcome_sdk.ui.process_id

import android.annotation.SuppressLint
import androidx.lifecycle.viewModelScope
import callbacks.Supplier
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ResultBus
import com.telrofen.welcome_sdk.commons.ModuleManager
import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdSummary
import com.telrofen.welcome_sdk.modules.RecordModule
import com.telrofen.welcome_sdk.results.IdProcessResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.common.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger

class ProcessIdViewModel(
    private val incodeRepository: IncodeWelcomeRepository,
    private val incodeWelcome: IncodeWelcome,
    private val idCategory: IdCategory?,
    private val onNoNetwork: Supplier,
    private val onComplete: Supplier,
) : BaseViewModel<Unit>(Unit) {

    /**
     * Set only by a successful processing call; it stays null in test mode and after failures, so
     * a later publishResult() then publishes ERROR.
     */
    private var idProcessResult: IdProcessResult? = null
    private var responseIdSummary: ResponseIdSummary? = null

    // Falls back to an error result when processing has not produced one
    private val currentResult: IdProcessResult
        get() = idProcessResult ?: IdProcessResult(ResultCode.ERROR)

    @SuppressLint("CheckResult")
    fun processId() {
        // Test mode skips the clear-up and the network call, publishes SUCCESS with an empty
        // OCRData after 2000 ms, then calls onComplete.
        if (incodeWelcome.isTestMode) {
            publishAfterDelay()
        } else {
            viewModelScope.launch(Dispatchers.IO) {
                ModuleManager.clearModuleData(
                    listOf(
                        RecordModule.FRONT_ID_SCAN,
                        RecordModule.BACK_ID_SCAN,
                    ),
                ).execute()

                try {
                    // The flag is true only for IdCategory.SECOND, so a null category is handled
                    // like the first ID. blockingFirst blocks this IO thread until the first
                    // emission and rethrows a stream error into the catch below.
                    val response = incodeRepository.processId(
                        idCategory == IdCategory.SECOND,
                    ).blockingFirst()

                    idProcessResult = response.result
                    responseIdSummary = response.summaryResponse
                    goToNextStep()
                } catch (e: Exception) {
                    // Publishes nothing and skips onComplete, leaving the next step to
                    // onNoNetwork.
                    if (e.isNoConnectivityException()) onNoNetwork.invoke()
                    else {
                        Logger.e(e, "Couldn't process ID")
                        // The published error result carries the caught exception.
                        publishResult(IdProcessResult(ResultCode.ERROR).apply { error = e })
                        onComplete.invoke()
                    }
                }
            }
        }
    }

    private fun publishAfterDelay() {
        viewModelScope.launch {
            delay(2000)
            publishResult(IdProcessResult(ResultCode.SUCCESS, IncodeWelcome.OCRData.newInstance()))
            onComplete.invoke()
        }
    }

    private fun goToNextStep() {
        publishResult()
        onComplete.invoke()
    }

    private fun publishResult(result: IdProcessResult) {
        ResultBus.publish(result)
    }

    /**
     * Public so a caller can republish the stored outcome after processing has finished.
     */
    fun publishResult() {
        publishResult(currentResult)
    }
}
