// Bridge from the renamed names that the app calls (isReady, post) to the served analytics SDK's client
// (com.amplitude:android-sdk, package com.amplitude.api): it hands each call on to the SDK's own member.
package amplitude

import android.content.Context

class AmplitudeClient(context: Context?, apiKey: String?) : com.amplitude.api.AmplitudeClient() {

    init {
        if (context != null && !apiKey.isNullOrEmpty()) initialize(context, apiKey)
    }

    /** Whether the client has its context and API key; [methodName] names the refused call in the log. */
    fun isReady(methodName: String): Boolean = contextAndApiKeySet(methodName)

    /** Runs [task] on the SDK's log thread, in the order posted. */
    fun post(task: Runnable) = runOnLogThread(task)
}
