/*
 * Wraps a successful action result as a CardCache subtype whose equality, hash and text form all
 * come from that one result.
 */
package app.chat.action;

import actionresult.ActionSuccess;

public final class AlreadyLoggedInResult extends CardCache {
  public final ActionSuccess result;

  public AlreadyLoggedInResult(ActionSuccess result) {
    this.result = result;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof AlreadyLoggedInResult)) return false;
    AlreadyLoggedInResult that = (AlreadyLoggedInResult)other;
    // Calls equals on this.result directly, so the result passed to the constructor must be
    // non-null.
    return this.result.equals(that.result);
  }

  @Override
  public int hashCode() {
    return this.result.hashCode();
  }

  @Override
  public String toString() {
    return "AlreadyLoggedInResult(result=" + this.result + ")";
  }
}
