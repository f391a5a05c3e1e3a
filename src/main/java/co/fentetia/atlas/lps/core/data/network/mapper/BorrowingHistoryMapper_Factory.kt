/*
 * Builds a BorrowingHistoryMapper, creating a new ProductTypeMapper on every get call.
 */
package co.fentetia.atlas.lps.core.data.network.mapper

import dagger.internal.Factory

class BorrowingHistoryMapper_Factory : Factory<BorrowingHistoryMapper> {
    override fun `get`(): BorrowingHistoryMapper = newInstance(ProductTypeMapper())

    companion object {
        fun newInstance(mapper: ProductTypeMapper): BorrowingHistoryMapper = BorrowingHistoryMapper(mapper)
    }
}
