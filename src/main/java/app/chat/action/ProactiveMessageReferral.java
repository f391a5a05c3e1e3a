/*
 * CardCache subtype wrapping an action result, compared and hashed only by that result.
 */
package app.chat.action;

import actionresult.ActionResult2;

public final class ProactiveMessageReferral extends CardCache {
  public final ActionResult2 result;

  public ProactiveMessageReferral(ActionResult2 result) {
    this.result = result;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ProactiveMessageReferral)) return false;
    ProactiveMessageReferral that = (ProactiveMessageReferral)other;
    return this.result.equals(that.result);
  }

  @Override
  public int hashCode() {
    // Boolean.hashCode(false) is always 1237, so the hash is the result hash times 31 plus 1237.
    return (this.result.hashCode() * 31) + Boolean.hashCode(false);
  }

  @Override
  public String toString() {
    // shouldRefresh is printed as a fixed false because the class stores no flag.
    return "ProactiveMessageReferral(result=" + this.result + ", shouldRefresh=false)";
  }
}
