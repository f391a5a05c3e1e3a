/*
 * Packages one call to TalaCard.Card so it can be run later. The constructor stores every argument
 * of that call together with two change-flag words, and each invoke repeats the call with the
 * composer it is handed, then returns Unit.
 */
package co.fentetia.m3.theme.elements;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import co.fentetia.m3.theme.models.TagModel;

import compose.ComposeUtils;

import functional.Supplier2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TalaCardContentLambda implements Function2 {
   /**
    * Flag word that invoke forwards with bit 0 forced on; $changed1 is forwarded as stored.
    */
   public final int $changed;
   public final int $changed1;
   public final Supplier2 $border;
   public final androidx.compose.runtime.internal.a_2 $composableContent;
   public final Function2 $content;
   public final float $elevation;
   public final TalaCard $this_Card;
   public final Supplier2 $shape;
   public final TagModel $tagModel;
   public final Modifier $modifier;

   public TalaCardContentLambda(TalaCard card, Modifier modifier, float elevation, Supplier2 shape, TagModel tagModel, Function2 content, Supplier2 border, androidx.compose.runtime.internal.a_2 composableContent, int changed, int changed1) {
      this.$this_Card = card;
      this.$modifier = modifier;
      this.$elevation = elevation;
      this.$shape = shape;
      this.$tagModel = tagModel;
      this.$content = content;
      this.$border = border;
      this.$composableContent = composableContent;
      this.$changed = changed;
      this.$changed1 = changed1;
   }

   public final Object invoke(Object composer, Object changed) {
      ((Number)changed).intValue();
      // The int passed to invoke is only unboxed; the flags sent come from the fields. So a stored
      // $changed of 4 reaches updateChangedFlags as 5.
      this.$this_Card.Card(this.$modifier, this.$elevation, this.$shape, this.$tagModel, this.$content, this.$border, this.$composableContent, (Composer)composer, ComposeUtils.updateChangedFlags(this.$changed | 1), this.$changed1);
      return Unit.INSTANCE;
   }
}
