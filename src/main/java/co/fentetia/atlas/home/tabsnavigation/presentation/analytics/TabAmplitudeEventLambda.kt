/*
 * Adds an Amplitude event with the given name to a builder, attaching the shared Exit property
 * definition to it.
 */
package co.fentetia.atlas.home.tabsnavigation.presentation.analytics

import co.fentetia.analytics.dsl.AnalyticsDataBuilder

internal class TabAmplitudeEventLambda(private val eventName: String) :
    Function1<AnalyticsDataBuilder, Unit> {
  override fun invoke(builder: AnalyticsDataBuilder) {
    builder.event(eventName, TabExitPropertiesLambda)
  }
}
