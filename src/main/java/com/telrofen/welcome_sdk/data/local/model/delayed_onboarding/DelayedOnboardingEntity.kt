package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Delayed onboarding entity.
 *
 * Local record of an onboarding kept for later sync, with its completion and sync state
 * and its result code.
 */

@Entity
data class DelayedOnboardingEntity(
    @PrimaryKey
    val id: Long,
    val sessionConfigId: Long,
    val flowConfigId: Long,
    var isCompleted: Boolean,
    var isSynced: Boolean,
    var resultCode: String?
) {

    /**
     * These helpers only ever set flags to true; clearing one needs direct assignment to the var.
     */
    fun markCompleted() {
        isCompleted = true
    }

    fun markSynced() {
        isSynced = true
    }
}
