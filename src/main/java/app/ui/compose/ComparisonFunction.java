/*
 * Two-argument function chosen by kind: kind 0 casts both arguments and always answers false, and
 * any other kind casts them and returns them as a Pair. FALSE_INSTANCE is the shared kind 0
 * instance.
 */
package app.ui.compose;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

public final class ComparisonFunction implements Function2 {
  public static final ComparisonFunction FALSE_INSTANCE =
      new ComparisonFunction(0);

  public final int kind;

  public ComparisonFunction(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object o, Object o2) {
    switch (kind) {
      case 0: {
        y00.j_2 overridden = (y00.j_2) o;
        y00.j_2 other = (y00.j_2) o2;
        Boolean bool = Boolean.FALSE;
        return bool;
      }
      default: {
        y00.b_2 first = (y00.b_2) o;
        y00.b_2 second = (y00.b_2) o2;
        return new Pair<>(first, second);
      }
    }
  }
}
