/*
 * Pairs an action result with a refresh flag as a CardCache subtype whose equality, hash and text
 * all use both fields.
 */
package app.chat.action;

import actionresult.ActionResult2;
import app.multi.ObjectHashCombiner;

public final class GetConversationResult extends CardCache {
  public final ActionResult2 result;
  public final boolean shouldRefresh;

  public GetConversationResult(ActionResult2 result, boolean shouldRefresh) {
    this.result = result;
    this.shouldRefresh = shouldRefresh;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof GetConversationResult)) return false;
    GetConversationResult that = (GetConversationResult)other;
    return this.result.equals(that.result) && this.shouldRefresh == that.shouldRefresh;
  }

  @Override
  public int hashCode() {
    // Multiplies the result hash by 31 before adding the flag's hash, so both fields contribute at
    // different weights; a result hash of 10 with true gives 310 plus the flag's hash.
    return ((this.result.hashCode() * 31) + ObjectHashCombiner.hashBoolean(this.shouldRefresh));
  }

  @Override
  public String toString() {
    return "GetConversationResult(result=" + this.result + ", shouldRefresh=" + this.shouldRefresh + ")";
  }
}
