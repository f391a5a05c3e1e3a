/*
 * Declares an abstract type parameterized on CashInActivity with only an empty companion.
 */
package co.fentetia.atlas.tiab.cashin

import ms.b_2

abstract class CashInActivity_MembersInjector : b_2<CashInActivity> {
  companion object
}
