/*
 * Collects a shared BaseEffect flow into the activity through BaseEffectCollectorB.
 */
package com.telrofen.welcome_sdk.ui

import com.telrofen.welcome_sdk.ui.common.BaseEffect
import kotlinx.coroutines.flow.SharedFlow

/**
 * Collects base effects with alternate collector.
 */
internal suspend fun BaseActivity.collectBaseEffectsAlt(baseEffect: SharedFlow<BaseEffect>) {
    val effectCollector = BaseEffectCollectorB(activity = this)
    // A SharedFlow never completes, so this suspends until the calling coroutine is cancelled.
    baseEffect.collect(effectCollector)
}
