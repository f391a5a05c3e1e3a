package com.telrofen.welcome_sdk.ui

import com.telrofen.welcome_sdk.ui.common.BaseEffect
import kotlinx.coroutines.flow.SharedFlow

/**
 * Collects base effects and forwards them to the activity.
 */
internal suspend fun BaseActivity.collectBaseEffects(baseEffect: SharedFlow<BaseEffect>) {
    // A SharedFlow never completes, so this suspends until the coroutine is cancelled.
    baseEffect.collect(collector = BaseEffectCollectorA(activity = this))
}
