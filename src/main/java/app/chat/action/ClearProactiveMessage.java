/*
 * Request2 carrying one proactive message id, with value semantics: equality and hash depend only
 * on that id.
 */
package app.chat.action;

import layout.LayoutUtils2;

public final class ClearProactiveMessage extends Request2 {
  public final int proactiveMessageId;

  public ClearProactiveMessage(int proactiveMessageId) {
    this.proactiveMessageId = proactiveMessageId;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ClearProactiveMessage)) return false;
    ClearProactiveMessage that = (ClearProactiveMessage)other;
    return this.proactiveMessageId == that.proactiveMessageId;
  }

  @Override
  public int hashCode() {
    // The id itself serves as the hash, so equal ids always give equal hashes; id 7 hashes to 7.
    return this.proactiveMessageId;
  }

  @Override
  public String toString() {
    // Formatting of the id with the prefix and suffix is handed to LayoutUtils2.
    return LayoutUtils2.concatIntToString(this.proactiveMessageId, "ClearProactiveMessage(proactiveMessageId=", ")");
  }
}
