/*
 * A stateless singleton factory that builds a new TopUpProviderMapper on each get().
 */
package co.fentetia.atlas.topup.data.model

import ns.d_2

object TopUpProviderMapper_Factory : d_2<TopUpProviderMapper> {

    override fun get(): TopUpProviderMapper = newInstance()

    @JvmStatic
    fun create(): TopUpProviderMapper_Factory = this

    @JvmStatic
    fun newInstance(): TopUpProviderMapper = TopUpProviderMapper()
}
