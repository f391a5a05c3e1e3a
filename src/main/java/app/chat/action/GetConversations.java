/*
 * Request2 asking for conversations from an offset, with a flag for reading from cache; equality
 * and hash use both fields.
 */
package app.chat.action;

public final class GetConversations extends Request2 {
  public final int offset;
  public final boolean fromCache;

  public GetConversations(int offset, boolean fromCache) {
    this.offset = offset;
    this.fromCache = fromCache;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof GetConversations)) return false;
    GetConversations that = (GetConversations)other;
    return this.offset == that.offset && this.fromCache == that.fromCache;
  }

  @Override
  public int hashCode() {
    // Boolean.hashCode yields 1231 for true and 1237 for false, so offset 2 with fromCache true
    // hashes to 62 + 1231 = 1293.
    return (this.offset * 31) + Boolean.hashCode(this.fromCache);
  }

  @Override
  public String toString() {
    return "GetConversations(offset=" + this.offset + ", fromCache=" + this.fromCache + ")";
  }
}
