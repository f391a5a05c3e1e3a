/*
 * Abstract Dagger members injector for CashoutProcessedActivity that declares nothing beyond the
 * interface.
 */
package co.fentetia.cashoutoptions.cashout.ewallets

import dagger.MembersInjector

abstract class CashoutProcessedActivity_MembersInjector :
    MembersInjector<CashoutProcessedActivity> {
    companion object
}
