package co.fentetia.atlas.topup.data.model

import ns.Factory

/**
 * A single shared factory for LimitAmountMapper. The mapper needs no dependencies, so create
 * returns this object and each get builds a new mapper.
 */
object LimitAmountMapper_Factory : Factory<LimitAmountMapper> {

    override fun get(): LimitAmountMapper {
        return newInstance()
    }

    @JvmStatic
    fun create(): LimitAmountMapper_Factory {
        return this
    }

    @JvmStatic
    fun newInstance(): LimitAmountMapper {
        return LimitAmountMapper()
    }
}
