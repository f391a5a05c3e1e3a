/*
 * Holds a sync failure's throwable, which may be null, with its unsuccessful sync count.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import androidx.annotation.Keep

@Keep
data class DelayedOnboardingSyncError(val throwable: Throwable?, val unsuccessfulSyncCount: Int)
