/*
 * Baggage entries stored as KeyValuePairs. storeIn places this instance into a Context under
 * BaggageKeys.baggageKey. EMPTY is a shared instance with no entries, compared by natural
 * ordering.
 */
package app.otel.context;

import common.KeyValuePairs;
import context.Context;

import j$.util.Comparator$_CC;

import java.util.ArrayList;
import java.util.Comparator;

public final class Baggage extends KeyValuePairs implements BaggageKeyed {
   public static final Baggage EMPTY;

   @Override
   public Context storeIn(Context context) {
      return context.with(BaggageKeys.baggageKey, this);
   }

   // always fails with a NullPointerException
   @Override
   public io.opentelemetry.context.b_2 getContextState() {
      throw null;
   }

   public Baggage(Object[] data, Comparator comparator) {
      super(data, comparator);
   }

   static {
      Object[] data = new ArrayList<>().toArray();
      EMPTY = new Baggage(data, Comparator$_CC.naturalOrder());
   }
}
