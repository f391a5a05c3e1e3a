/*
 * Function object that writes "pin" as the value of the "key" property on a supplied
 * PropertiesBuilder.
 */
package co.fentetia.atlas.auth.analytics

import co.fentetia.analytics.amplitude.events.PropertiesBuilder

private object LogSubmittedPinInteraction : (PropertiesBuilder) -> Unit {
  override fun invoke(builder: PropertiesBuilder) {
    builder.putProperty("pin", "key")
  }
}
