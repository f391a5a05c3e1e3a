/*
 * Wraps an upstream ScreenName flow so that every collection runs through a ScreenNameFilter bound
 * to the activity.
 */
package com.telrofen.welcome_sdk.ui

import com.telrofen.welcome_sdk.ScreenName
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards screen names to the filtered collector.
 */
class ScreenNameFlow(
    private val upstream: Flow<ScreenName>,
    private val activity: BaseActivity
) : Flow<ScreenName> {

    /**
     * A new filter is made on each collect call. Values are dropped while activity.screenName is
     * ScreenName.UNUSED, and this is checked on every emission.
     */
    override suspend fun collect(collector: FlowCollector<ScreenName>) {
        upstream.collect(filteredCollector(collector))
    }

    private fun filteredCollector(collector: FlowCollector<ScreenName>): FlowCollector<ScreenName> = ScreenNameFilter(
        collector = collector,
        activity = activity
    )
}
