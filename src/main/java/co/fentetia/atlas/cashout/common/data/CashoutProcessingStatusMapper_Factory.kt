/*
 * Every get builds a new CashoutProcessingStatusMapper through newInstance; create returns this
 * same singleton object.
 */
package co.fentetia.atlas.cashout.common.data

import ns.d_2

object CashoutProcessingStatusMapper_Factory : d_2<CashoutProcessingStatusMapper> {
    override fun get(): CashoutProcessingStatusMapper = newInstance()

    public fun create(): CashoutProcessingStatusMapper_Factory = this

    public fun newInstance(): CashoutProcessingStatusMapper = CashoutProcessingStatusMapper()
}
