/*
 * A single shared factory for AllottedAmountMapper. The mapper needs no dependencies, so create
 * returns this object and each get builds a new mapper.
 */
package co.fentetia.atlas.topup.data.model

import ns.Factory

object AllottedAmountMapper_Factory : Factory<AllottedAmountMapper> {

    override fun get(): AllottedAmountMapper {
        return newInstance()
    }

    @JvmStatic
    fun create(): AllottedAmountMapper_Factory {
        return this
    }

    @JvmStatic
    fun newInstance(): AllottedAmountMapper {
        return AllottedAmountMapper()
    }
}
