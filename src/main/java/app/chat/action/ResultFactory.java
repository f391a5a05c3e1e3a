/*
 * Supplier2 that builds an event from a stored action result each time it is invoked, with the
 * type code choosing which event.
 */
package app.chat.action;

import actionresult.ActionFailure;
import actionresult.ActionResult2;
import actionresult.ActionSuccess;
import actionresult.FailureEvent;
import actionresult.ResultEvent;
import actionresult.SuccessEvent;
import functions.Supplier2;

public final class ResultFactory implements Supplier2 {
  public final int type;
  public final ActionResult2 source;

  public ResultFactory(ActionResult2 source, int type) {
    this.type = type;
    this.source = source;
  }

  @Override
  public final Object invoke() {
    // Type 0 needs a success holding a String, type 1 a failure; any mismatched source fails its
    // cast.
    switch (this.type) {
        case 0: return new SuccessEvent((String) ((ActionSuccess)this.source).value);
        case 1: return new FailureEvent(((ActionFailure)this.source).error);
        // Every other code wraps the whole result unchanged in a ResultEvent.
        default: return new ResultEvent(this.source);
    }
  }
}
