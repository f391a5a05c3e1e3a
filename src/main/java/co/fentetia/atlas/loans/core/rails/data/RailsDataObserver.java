/*
 * Plays two roles depending on what target holds. As a Consumer it treats target as a Kotlin
 * function and invokes it with each value. As a g0_2 transformer it treats target as a
 * RailsDataSource.
 */
package co.fentetia.atlas.loans.core.rails.data;

import kotlin.jvm.functions.Function1;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import ty.g0_2;

import io.reactivex.functions.Consumer;

public final class RailsDataObserver implements g0_2, Consumer {
  public final Object target;

  public RailsDataObserver(Object target) {
    this.target = target;
  }

  @Override
  public void accept(Object obj) {
    ((Function1) target).invoke(obj);
  }

  // Attaches the rails data source's success handler to the upstream.
  @Override
  public SingleSource b(Single flow) {
    // A target of the wrong type makes this cast, or the one in accept, throw ClassCastException.
    RailsDataSource source = (RailsDataSource) target;
    RailsDataSource$onSuccessValidateRailsDataResponse$1$1 onSuccess = new RailsDataSource$onSuccessValidateRailsDataResponse$1$1(source);
    // The inner observer wraps a function, so the hz.b_2 stage only ever calls its accept path.
    RailsDataObserver consumer = new RailsDataObserver(onSuccess);
    return new hz.b_2(flow, consumer, 1);
  }
}
