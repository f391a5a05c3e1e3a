/*
 * This is the abstract member-injector type for CashInCategoryListFragment, extending b_2 with an
 * empty companion.
 */
package co.fentetia.atlas.tiab.cashin.presentation.category

import ms.b_2

public abstract class CashInCategoryListFragment_MembersInjector :
  b_2<CashInCategoryListFragment> {
  public companion object
}
