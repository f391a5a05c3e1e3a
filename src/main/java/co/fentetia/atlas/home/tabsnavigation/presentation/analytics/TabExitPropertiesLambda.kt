/*
 * Declares an Exit property whose allowed values are the home, learn and profile tab exits plus
 * back. TabAmplitudeEventLambda attaches it to every event it declares.
 */
package co.fentetia.atlas.home.tabsnavigation.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.analytics.dsl.EventBuilder
import co.fentetia.atlas.home.common.presentation.analytics.Amplitude

internal object TabExitPropertiesLambda : Function1<EventBuilder, Unit> {
  override fun invoke(builder: EventBuilder) {
    builder.addProperty(
      key = "Exit",
      allowedValues =
          listOf(
              Amplitude.ExitValue.TAB_HOME,
              Amplitude.ExitValue.TAB_LEARN,
              Amplitude.ExitValue.TAB_PROFILE,
              AmplitudeExit.BACK,
          ),
    )
  }
}
