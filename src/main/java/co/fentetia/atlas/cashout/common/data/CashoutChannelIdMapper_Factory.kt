/*
 * Every get builds a new CashoutChannelIdMapper through newInstance; create returns this same
 * singleton object.
 */
package co.fentetia.atlas.cashout.common.data

import ns.d_2

internal object CashoutChannelIdMapper_Factory : d_2<CashoutChannelIdMapper> {
    override fun get(): CashoutChannelIdMapper = newInstance()

    public fun create(): CashoutChannelIdMapper_Factory = this

    public fun newInstance(): CashoutChannelIdMapper = CashoutChannelIdMapper()
}
