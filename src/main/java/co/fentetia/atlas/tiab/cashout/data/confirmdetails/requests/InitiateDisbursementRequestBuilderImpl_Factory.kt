/*
 * Dagger-style factory for InitiateDisbursementRequestBuilderImpl. The private constructor means
 * callers obtain it only through create. get builds a new builder on every call, pulling a mapper
 * from the provider each time.
 */
package co.fentetia.atlas.tiab.cashout.data.confirmdetails.requests

import co.fentetia.atlas.tiab.cashout.data.DisbursementInfoMapper

import inject.Factory
import inject.Provider2

class InitiateDisbursementRequestBuilderImpl_Factory private constructor(
    private val disbursementInfoMapper: Provider2<DisbursementInfoMapper>,
) : Factory<InitiateDisbursementRequestBuilderImpl> {
    override fun get(): InitiateDisbursementRequestBuilderImpl = newInstance(disbursementInfoMapper.get())

    companion object {
        @JvmStatic
        fun create(
            disbursementInfoMapper: Provider2<DisbursementInfoMapper>,
        ): InitiateDisbursementRequestBuilderImpl_Factory =
            InitiateDisbursementRequestBuilderImpl_Factory(disbursementInfoMapper)

        @JvmStatic
        fun newInstance(disbursementInfoMapper: DisbursementInfoMapper): InitiateDisbursementRequestBuilderImpl =
            InitiateDisbursementRequestBuilderImpl(disbursementInfoMapper)
    }
}
