/*
 * Runs the given block once during construction, letting it fill the public items list.
 */
package app.chat.action;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class EffectBuilder {
  public final ArrayList items = new ArrayList();

  public EffectBuilder(Function1 block) {
    block.invoke(this);
  }
}
