package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.data.remote.beans.Workflow

/**
 * `FetchWorkflowListener` is an interface that defines the callbacks for workflow fetching events in the Incode Welcome SDK.
 *
 * Implementations of this interface can be used to handle the response of a workflow fetching operation.
 */
@Keep
interface FetchWorkflowListener {

    /**
     * Called when the workflows are successfully fetched.
     *
     * @param workflows A list of [Workflow] objects representing the fetched workflows.
     */
    fun onWorkflowsFetched(workflows: List<Workflow>)

    /**
     * Called when an error occurs during the workflow fetching operation.
     *
     * @param error A [Throwable] representing the error that occurred during the fetch operation.
     */
    fun onError(error: Throwable)
}
