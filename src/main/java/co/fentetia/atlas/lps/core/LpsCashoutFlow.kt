/*
 * Declares two ways to start a disbursement as Completables: one by account id and product type,
 * the other by a whole LpsAccount, each with a draw id and Money amount.
 */
package co.fentetia.atlas.lps.core

import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.common.core.domain.models.Money
import io.reactivex.Completable

interface LpsCashoutFlow {
    fun startLpsDisbursementFlow(
        accountId: Long,
        productType: ProductType,
        drawId: Long,
        amount: Money,
    ): Completable

    fun startLpsDisbursementFlowForAccount(
        account: LpsAccount,
        drawId: Long,
        amount: Money,
    ): Completable
}
