package co.fentetia.engagement.engine.common

import di.InstanceFactory

public object TalaStatusFeatureFlag_Factory : InstanceFactory<TalaStatusFeatureFlag> {
  /**
   * Each get() builds a new instance; nothing here caches or shares one.
   */
  override fun get(): TalaStatusFeatureFlag = newInstance()

  @JvmStatic
  public fun create(): TalaStatusFeatureFlag_Factory = this

  @JvmStatic
  public fun newInstance(): TalaStatusFeatureFlag = TalaStatusFeatureFlag()
}
