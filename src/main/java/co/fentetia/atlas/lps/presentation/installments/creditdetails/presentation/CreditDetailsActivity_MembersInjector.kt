/*
 * Declares an abstract members-injector type for CreditDetailsActivity with an empty companion
 * object.
 */
package co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation

import ms.MembersInjector

public abstract class CreditDetailsActivity_MembersInjector :
    MembersInjector<CreditDetailsActivity> {
  public companion object
}
