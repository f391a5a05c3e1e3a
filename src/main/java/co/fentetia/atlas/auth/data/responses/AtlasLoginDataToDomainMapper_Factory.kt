/*
 * Supplies AtlasLoginDataToDomainMapper instances, and get builds a new mapper on each call
 * instead of reusing one.
 */
package co.fentetia.atlas.auth.data.responses

import ns.Factory

object AtlasLoginDataToDomainMapper_Factory : Factory<AtlasLoginDataToDomainMapper> {
  fun create() = this

  fun newInstance() = AtlasLoginDataToDomainMapper()

  override fun get() = newInstance()
}
