/*
 * Registers a "deeplink_clicked" analytics event and fills its fields through
 * DeeplinkUriEventBlock.
 */
package com.fentetia.deeplinking.analytics

import co.fentetia.analytics.dsl.AnalyticsDataBuilder

internal object DeeplinkAnalyticsBlock: Function1<AnalyticsDataBuilder, Unit> {
    override fun invoke(analyticsDataBuilder: AnalyticsDataBuilder) {
        analyticsDataBuilder.addEvent("deeplink_clicked", DeeplinkUriEventBlock)
    }
}
