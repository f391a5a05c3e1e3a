/*
 * Declares an empty abstract members injector for CashInFlowActivity.
 */
package co.fentetia.cashin.presentation

import ms.b_2

abstract class CashInFlowActivity_MembersInjector :
  b_2<CashInFlowActivity> {
  public companion object
}
