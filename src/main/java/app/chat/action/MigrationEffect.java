/*
 * CardCache subtype wrapping an action result; equality and hash depend only on that result, which
 * is exposed both as a public field and through a getter.
 */
package app.chat.action;

import actionresult.ActionResult2;

public final class MigrationEffect extends CardCache {
  public final ActionResult2 result;

  public MigrationEffect(ActionResult2 result) {
    this.result = result;
  }

  public final ActionResult2 getResult() {
    return this.result;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof MigrationEffect)) return false;
    MigrationEffect that = (MigrationEffect)other;
    return this.result.equals(that.result);
  }

  @Override
  public int hashCode() {
    return this.result.hashCode() * 31;
  }

  @Override
  public String toString() {
    // The text always reports newAccessLevel as null, since the class holds no such field.
    return "MigrationEffect(result=" + this.result + ", newAccessLevel=null)";
  }
}
