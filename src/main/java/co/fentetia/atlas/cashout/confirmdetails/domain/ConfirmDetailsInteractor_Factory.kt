/*
 * Builds a ConfirmDetailsInteractor on each get call, with a new ClabeAndDebitCardParserImpl every
 * time and the repository taken from the cash-out data source factory.
 */
package co.fentetia.atlas.cashout.confirmdetails.domain

import co.fentetia.atlas.cashout.banks.domain.InternalCashoutRepo
import co.fentetia.atlas.cashout.confirmdetails.data.ClabeAndDebitCardParserImpl
import co.fentetia.atlas.cashout.data.CashoutDataSource_Factory

import ns.d_2
import ns.i_2

public class ConfirmDetailsInteractor_Factory(cashoutDataSources: CashoutDataSource_Factory) : d_2<ConfirmDetailsInteractor> {
  /**
   * This is held with a star-projected type, so the value from get() must be cast to
   * InternalCashoutRepo, and any other value throws ClassCastException.
   */
  private val cashoutDataSources: i_2<*> = cashoutDataSources

  public override fun get(): ConfirmDetailsInteractor = ConfirmDetailsInteractor(ClabeAndDebitCardParserImpl(),
      cashoutDataSources.get() as InternalCashoutRepo)

  public companion object
}
