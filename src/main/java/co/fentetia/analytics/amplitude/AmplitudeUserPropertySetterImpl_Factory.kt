/*
 * Dagger factory whose get() builds a new AmplitudeUserPropertySetterImpl each call, since its
 * constructor takes no arguments.
 */
package co.fentetia.analytics.amplitude

import dagger.internal.Factory

public object AmplitudeUserPropertySetterImpl_Factory : Factory<AmplitudeUserPropertySetterImpl> {
  override fun get(): AmplitudeUserPropertySetterImpl = AmplitudeUserPropertySetterImpl()
}
