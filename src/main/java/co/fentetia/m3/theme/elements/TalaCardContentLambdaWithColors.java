/*
 * Stores the arguments of the TalaCard.Card overload that takes two longs, an elevation and a c_2
 * value. invoke replays that call with the composer it is given and returns Unit.
 */
package co.fentetia.m3.theme.elements;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import compose.ComposeUtils;

import functional.Supplier2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TalaCardContentLambdaWithColors implements Function2 {
   /**
    * Both long fields are handed to Card exactly as stored, with no conversion in between.
    */
   public final long $containerColor;
   public final androidx.compose.material3.c_2 $colors;
   public final long $contentColor;
   public final Function2 $content;
   public final float $elevation;
   public final int $changed;
   public final int $changed1;
   public final Supplier2 $shape;
   public final TalaCard $this_Card;
   public final Modifier $modifier;

   public TalaCardContentLambdaWithColors(TalaCard card, Modifier modifier, Supplier2 shape, long containerColor, long contentColor, float elevation, androidx.compose.material3.c_2 colors, Function2 content, int changed, int changed1) {
      this.$this_Card = card;
      this.$modifier = modifier;
      this.$shape = shape;
      this.$containerColor = containerColor;
      this.$contentColor = contentColor;
      this.$elevation = elevation;
      this.$colors = colors;
      this.$content = content;
      this.$changed = changed;
      this.$changed1 = changed1;
   }

   public final Object invoke(Object composer, Object changed) {
      ((Number)changed).intValue();
      // Bit 0 of the stored $changed is set before updateChangedFlags, so 2 becomes 3, while
      // $changed1 goes through untouched. The int handed to invoke is unboxed but not used.
      this.$this_Card.Card(this.$modifier, this.$shape, this.$containerColor, this.$contentColor, this.$elevation, this.$colors, this.$content, (Composer)composer, ComposeUtils.updateChangedFlags(this.$changed | 1), this.$changed1);
      return Unit.INSTANCE;
   }
}
