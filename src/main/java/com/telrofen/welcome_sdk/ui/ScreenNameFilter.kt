package com.telrofen.welcome_sdk.ui

import com.telrofen.welcome_sdk.ScreenName
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters screen names based on current screen and forwards to the collector.
 */
class ScreenNameFilter(
    private val collector: FlowCollector<ScreenName>,
    private val activity: BaseActivity
) : FlowCollector<ScreenName> {

    override suspend fun emit(screenName: ScreenName) {
        // This checks the activity's current screen name, not the emitted value. While it is
        // UNUSED, every name is dropped.
        if (activity.screenName != ScreenName.UNUSED) {
            collector.emit(screenName)
        }
    }
}
