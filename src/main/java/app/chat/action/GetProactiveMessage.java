/*
 * Request2 asking for one proactive message by id; equality and hash depend only on that id,
 * matching ClearProactiveMessage in shape.
 */
package app.chat.action;

import layout.LayoutUtils2;

public final class GetProactiveMessage extends Request2 {
  public final int proactiveMessageId;

  public GetProactiveMessage(int proactiveMessageId) {
    this.proactiveMessageId = proactiveMessageId;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof GetProactiveMessage)) return false;
    GetProactiveMessage that = (GetProactiveMessage)other;
    return this.proactiveMessageId == that.proactiveMessageId;
  }

  @Override
  public int hashCode() {
    // Uses the id directly as the hash, consistent with equals comparing ids.
    return this.proactiveMessageId;
  }

  @Override
  public String toString() {
    return LayoutUtils2.concatIntToString(this.proactiveMessageId, "GetProactiveMessage(proactiveMessageId=", ")");
  }
}
