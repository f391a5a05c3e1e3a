/*
 * Base ViewModel that publishes a module's result through a caller-given e_2 and then sets a
 * StateFlow flag to true so the screen can close. In the WORKFLOW flow type, unless the user
 * cancelled or an emulator was detected, publishing is deferred into the IncodeWelcome
 * workflow-node callback, which then forwards the node to nextWorkflowModuleBus.
 */
package com.telrofen.welcome_sdk.ui

import Bk.e_2
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.FlowType
import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode
import com.telrofen.welcome_sdk.results.BaseResult
import com.telrofen.welcome_sdk.results.ResultCode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

public abstract class BaseViewModel : ViewModel() {
    /**
     * Starts false and is only ever set to true, by publishResultAndCloseScreen.
     */
    private val _moduleResultProcessedState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    public val moduleResultProcessedState : StateFlow<Boolean> = _moduleResultProcessedState

    @VisibleForTesting
    public var iwTestInstance : IncodeWelcome? = null

    /**
     * Tests can set iwTestInstance to replace the IncodeWelcome singleton.
     */
    private fun incodeWelcome(): IncodeWelcome = iwTestInstance ?: IncodeWelcome.getInstance()

    /**
     * The result goes to onNext before the flag flips.
     */
    private fun <R : BaseResult> publishResultAndCloseScreen(subject: e_2<R>, result: R) {
        subject.onNext(result)
        _moduleResultProcessedState.update { true }
    }

    public fun <R : BaseResult> publishResult(resultSubject: e_2<R>, result: R) {
        if (result.resultCode == ResultCode.USER_CANCELLED
            || result.resultCode == ResultCode.EMULATOR_DETECTED
            || incodeWelcome().flowType != FlowType.WORKFLOW
        ) {
            publishResultAndCloseScreen(resultSubject, result)
        } else {
            // Nothing is published until this callback runs.
            incodeWelcome().processWorkflowNode { node: ResponseWorkflowNode ->
                // At first emit results to screen ui
                publishResultAndCloseScreen(resultSubject, result)
                // Then pass the workflow node on to the next module
                incodeWelcome().nextWorkflowModuleBus.onNext(node)
            }
        }
    }
}
