/*
 * Keeps one process-wide BrazeSdk in static fields on BrazeSdk and reports on its state.
 * getOrCreateInstance builds the instance under BrazeSdk.instanceLock, checking availability both
 * before and after taking the lock. registerListener takes the same lock, so a listener is either
 * queued in pendingListeners or refused against a consistent view of the instance. The remaining
 * checks read sharedManager, registrationProvider and instance without the lock. They return false
 * when the field they need is null.
 */
package app.lambda2

import android.content.Context
import android.content.Intent

import app.core2.bc
import app.core2.cf_2
import app.core2.f5_2
import app.core2.g8_2
import app.core2.k2_2

import callbacks.SdkInitListener

import com.braze.support.BrazeLogger

import logging.SdkLogger

import shared.BrazeRequests

class BrazeInitializer2 {

    /**
     * An instance counts as unavailable when it is null or its enabledState is false. A disabled
     * instance is therefore replaced by a fresh BrazeSdk(context). The outer check skips locking
     * once an enabled instance exists. The inner check catches a thread that finished creating one
     * while this thread waited for the lock.
     */
    fun getOrCreateInstance(context: Context): BrazeSdk = when {
        isInstanceUnavailable() -> with(BrazeSdk.instanceLock) {
            lock()
            try {
                if (isInstanceUnavailable()) {
                    // bootstrapProvider is built only the first time, so it survives when a
                    // disabled instance is recreated.
                    if (BrazeSdk.bootstrapProvider == null) {
                        BrazeSdk.bootstrapProvider = g8_2(cf_2(context), f5_2(context), false)
                        SdkLogger.log(BrazeSdk.Companion, BrazeLogger.Priority.V, null, false, SdkLogMessage(13), 6)
                    }
                    val brazeManager = BrazeSdk(context)
                    BrazeSdk.instance = brazeManager
                    brazeManager
                } else {
                    // Reached when another thread installed an available instance between the
                    // outer check and the lock.
                    BrazeSdk.instance as BrazeSdk
                }
            } finally {
                // Runs even if the BrazeSdk constructor throws, so the lock is never left held.
                unlock()
            }
        }

        else -> BrazeSdk.instance as BrazeSdk
    }

    companion object {
        /**
         * Builds the manager from the first caller's context and caches it in
         * BrazeSdk.sharedManager. Later calls return the cached value and ignore their context.
         */
        @JvmStatic
        fun getSharedManager(context: Context): f5_2 {
            var localInstance = BrazeSdk.sharedManager
            if (localInstance == null) {
                val sharedManager = f5_2(context)
                BrazeSdk.sharedManager = sharedManager
                localInstance = sharedManager
            }
            return localInstance
        }
    }

    fun handleFetchTestTrigger(intent: Intent, brazeManager: k2_2) {
        // A missing extra gives null, which fails the comparison. Only the exact, case-sensitive
        // string "true" triggers the request.
        if (intent.getStringExtra("ab_push_fetch_test_triggers_key")?.equals("true") == true) {
            SdkLogger.log(this, BrazeLogger.Priority.I, null, false, PushLogMessage(17), 6)
            BrazeRequests.submit(
                brazeManager,
                bc().apply {
                    b = true
                },
                2,
            )
        }
    }

    /**
     * Returns false when no shared manager has been created yet. Otherwise it returns the
     * manager's c() result and logs a warning when that result is true.
     */
    fun hasPendingRequests(): Boolean {
        val sharedManager = BrazeSdk.sharedManager
        if (sharedManager == null) {
            SdkLogger.log(this, null, null, false, SdkLogMessage(22), 7)
            return false
        }
        val requestsPending = sharedManager.c()
        if (requestsPending) {
            SdkLogger.log(this, BrazeLogger.Priority.W, null, false, SdkLogMessage(23), 6)
        }
        return requestsPending
    }

    /**
     * Order matters here. Without a registration provider the answer is false, even for a disabled
     * instance. With a provider, a disabled instance returns true before a() is consulted.
     */
    fun isPushPending(): Boolean {
        val registrationDataProvider = BrazeSdk.registrationProvider

        if (registrationDataProvider == null) {
            SdkLogger.log(this, null, null, false, SdkLogMessage(14), 7)
            return false
        }

        if (BrazeSdk.instance?.enabledState == false) {
            SdkLogger.log(this, BrazeLogger.Priority.W, null, false, SdkLogMessage(15), 6)
            return true
        }

        val hasPendingRegistration = registrationDataProvider.a()
        if (hasPendingRegistration) {
            SdkLogger.log(this, BrazeLogger.Priority.W, null, false, SdkLogMessage(16), 6)
        }

        return hasPendingRegistration
    }

    fun isInstanceUnavailable(): Boolean = when (val current = BrazeSdk.instance) {
        null -> {
            SdkLogger.log(this, BrazeLogger.Priority.V, null, false, SdkLogMessage(20), 6)
            true
        }

        else -> {
            // Only an explicit false marks an existing instance unavailable.
            if (current.enabledState == false) {
                SdkLogger.log(this, null, null, false, SdkLogMessage(21), 7)
                true
            } else {
                false
            }
        }
    }

    /**
     * Returns true when the listener was queued. It returns false without queueing only when an
     * instance exists whose enabledState is true.
     */
    fun registerListener(context: Context, listener: SdkInitListener): Boolean {
        SdkLogger.log(this, BrazeLogger.Priority.I, null, false, ListenerLogMessage(listener, 1), 6)
        return with(BrazeSdk.instanceLock) {
            lock()
            try {
                val brazeManager = BrazeSdk.instance
                when {
                    brazeManager != null && true == brazeManager.enabledState -> {
                        SdkLogger.log(
                            BrazeSdk.Companion,
                            BrazeLogger.Priority.I,
                            null,
                            false,
                            SdkLogMessage(18),
                            6
                        )
                        false
                    }

                    else -> {
                        BrazeSdk.pendingListeners.add(listener)
                        true
                    }
                }
            } finally {
                unlock()
            }
        }
    }
}
