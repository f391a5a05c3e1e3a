/*
 * Captures the arguments of the TalaCard.Card overload that takes an enabled flag, a nullable
 * Float value and three longs. invoke replays that call with the supplied composer and returns
 * Unit.
 */
package co.fentetia.m3.theme.elements;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import compose.ComposeUtils;

import functional.Supplier2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TalaCardContentLambdaWithValue implements Function2 {
   public final androidx.compose.runtime.internal.a_2 $composableContent;
   public final long $containerColor;
   public final boolean $enabled;
   public final int $changed;
   public final long $borderColor;
   public final int $changed1;
   public final long $contentColor;
   public final Supplier2 $shape;
   public final TalaCard $this_Card;
   public final Modifier $modifier;
   /**
    * Boxed, so a null value can be captured; it is handed to Card unchanged.
    */
   public final Float $value;

   public TalaCardContentLambdaWithValue(TalaCard card, Modifier modifier, boolean enabled, long containerColor, Float value, long contentColor, long borderColor, Supplier2 shape, androidx.compose.runtime.internal.a_2 composableContent, int changed, int changed1) {
      this.$this_Card = card;
      this.$modifier = modifier;
      this.$enabled = enabled;
      this.$containerColor = containerColor;
      this.$value = value;
      this.$contentColor = contentColor;
      this.$borderColor = borderColor;
      this.$shape = shape;
      this.$composableContent = composableContent;
      this.$changed = changed;
      this.$changed1 = changed1;
   }

   public final Object invoke(Object composer, Object changed) {
      ((Number)changed).intValue();
      // The call receives the fields in constructor order, and only $changed is altered, by OR-ing
      // in 1, so a stored 0 is sent to updateChangedFlags as 1. The invoke argument is unboxed and
      // then ignored.
      this.$this_Card.Card(this.$modifier, this.$enabled, this.$containerColor, this.$value, this.$contentColor, this.$borderColor, this.$shape, this.$composableContent, (Composer)composer, ComposeUtils.updateChangedFlags(this.$changed | 1), this.$changed1);
      return Unit.INSTANCE;
   }
}
