/*
 * An abstract class implementing b_2 for CashoutChannelsOptionsActivity, with an empty companion
 * object.
 */
package co.fentetia.cashoutoptions.cashout.ewallets

import rs.b_2

public abstract class CashoutChannelsOptionsActivity_MembersInjector : b_2<CashoutChannelsOptionsActivity> {
  public companion object
}
