/*
 * Supplier2 that, when invoked, turns the result held by a ConversationRemovedResult into a
 * removal success or removal failure event, chosen by kind.
 */
package app.chat.action;

import actionresult.ActionFailure;
import actionresult.ActionSuccess;
import actionresult.RemovalFailureEvent;
import actionresult.RemovalSuccessEvent;
import functions.Supplier2;

public final class ResultFactoryPair implements Supplier2 {
  public final int kind;
  public final ConversationRemovedResult source;

  public ResultFactoryPair(ConversationRemovedResult source, int kind) {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
        case 0: return new RemovalSuccessEvent((String) ((ActionSuccess)this.source.result).value);
        // Every kind other than 0 is treated as failure, so source.result must then be an
        // ActionFailure or the cast throws.
        default: return new RemovalFailureEvent(((ActionFailure)this.source.result).error);
    }
  }
}
