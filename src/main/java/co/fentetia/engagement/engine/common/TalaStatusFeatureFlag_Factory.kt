/*
 * A stateless Dagger factory singleton that builds TalaStatusFeatureFlag with its no-argument
 * constructor.
 */
package co.fentetia.engagement.engine.common

import dagger.internal.Factory

public object TalaStatusFeatureFlag_Factory : Factory<TalaStatusFeatureFlag> {
  /**
   * Each call returns a new instance.
   */
  override fun get(): TalaStatusFeatureFlag = newInstance()

  @JvmStatic
  public fun create(): TalaStatusFeatureFlag_Factory = this

  @JvmStatic
  public fun newInstance(): TalaStatusFeatureFlag = TalaStatusFeatureFlag()
}
