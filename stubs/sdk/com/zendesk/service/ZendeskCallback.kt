// Stand-in for the Zendesk SDK's callback types (com.zendesk.service), which no registry serves:
// a provider call answers through onSuccess or onError.
package com.zendesk.service

abstract class ZendeskCallback<T> {
    abstract fun onSuccess(result: T)

    abstract fun onError(error: ErrorResponse)
}

/** Stand-in: why a provider call failed. */
interface ErrorResponse {
    val reason: String
}
