/*
 * Abstract members-injector type for CashoutPopularBanksActivity, with an empty companion object.
 */
package co.fentetia.cashout.banks.popular

import injection.MembersInjector

abstract class CashoutPopularBanksActivity_MembersInjector :
  MembersInjector<CashoutPopularBanksActivity> {
  companion object
}
