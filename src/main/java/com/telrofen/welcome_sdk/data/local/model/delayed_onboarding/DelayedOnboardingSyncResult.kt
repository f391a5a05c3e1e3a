/*
 * Carries the counts of successful and unsuccessful syncs from one run.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import androidx.annotation.Keep

@Keep
data class DelayedOnboardingSyncResult(val successfulSyncCount: Int, val unsuccessfulSyncCount: Int)
