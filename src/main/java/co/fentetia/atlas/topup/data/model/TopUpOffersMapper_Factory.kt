/*
 * Stateless singleton factory; each get or newInstance call builds a new TopUpOffersMapper.
 */
package co.fentetia.atlas.topup.data.model

import di.Factory

object TopUpOffersMapper_Factory : Factory<TopUpOffersMapper> {
  override fun `get`(): TopUpOffersMapper = newInstance()

  @JvmStatic
  public fun create(): TopUpOffersMapper_Factory = this

  @JvmStatic
  public fun newInstance(): TopUpOffersMapper = TopUpOffersMapper()
}
