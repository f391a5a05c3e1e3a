/*
 * Builds an AccountV3Mapper on each get() call, with new product-type and cover-sheet mappers and
 * the amounts and date mappers obtained from their factories.
 */
package co.fentetia.atlas.lps.core.data.network.mapper

import ns.d_2

class AccountV3Mapper_Factory : d_2<AccountV3Mapper> {

    override fun get(): AccountV3Mapper {
        return AccountV3Mapper(
            productTypeMapper = ProductTypeMapper(),
            coverSheetInfoMapper = CoverSheetInfoMapperImpl(),
            accumulatedAmountsMapper = AccumulatedAmountsMapper_Factory.get(),
            dateStringMapper = DateStringMapper_Factory.get()
        )
    }

    companion object
}
