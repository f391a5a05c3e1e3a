/*
 * Adapts a Kotlin function to an RxJava Consumer, routing each received value according to an
 * integer kind that is fixed at construction.
 */
package co.fentetia.atlas.loans.core.loanflow.domain;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Consumer;

public final class LoanFlowResultConsumer implements Consumer {
  public final int kind;

  public final Function1 function;

  /**
   * The argument order is function first, then kind, the reverse of the field declaration order.
   */
  public LoanFlowResultConsumer(Function1 function1, int kind) {
    this.kind = kind;
    this.function = function1;
  }

  // kind selects which handler receives the value; any other kind calls the function directly.
  @Override
  public final void accept(Object obj) {
    switch (kind) {
    case 0:
      // Kinds 0 and 1 hand both the value and the function to static helpers, so those helpers
      // decide how and whether the function is applied.
      LoanFlowInteractorAtlas$getCurrentLoanWithExtraInformation$1.acceptValue(obj, function);
      break;
    case 1:
      LoanFlowInteractorAtlas$getCurrentLoanWithExtraInformation$1.acceptSignal(obj, function);
      break;
    default:
      function.invoke(obj);
      break;
    }
  }
}
