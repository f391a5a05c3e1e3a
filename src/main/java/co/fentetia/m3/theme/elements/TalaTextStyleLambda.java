/*
 * Runs a deferred text-drawing call picked by class id. Ids 0 to 5 call one of six TalaText
 * methods on the stored receiver, passing the captured text, layout and click arguments with
 * rebuilt flag words, and return Unit. Any other id passes the same arguments to
 * TalaTextStyleKt.renderTextUnit with a TalaTextStyle receiver. The first constructor lets its
 * caller choose the id, while the second sets it to 6.
 */
package co.fentetia.m3.theme.elements;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import brush.TalaTextStyleHolder;

import co.fentetia.m3.theme.models.TalaTextColor;
import co.fentetia.m3.theme.models.TalaTextStyle;
import co.fentetia.m3.theme.models.TalaTextStyleKt;

import compose.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TalaTextStyleLambda implements Function2 {
   public final int $changed;
   public final int $changed1;
   public final boolean $enabled;
   public final int $maxLines;
   public final int $minLines;
   public final Function1 $onClick;
   public final int $overflow;
   public final Modifier $modifier;
   public final String $text;
   public final TalaTextColor $textColor;
   public final TalaTextStyleHolder $textStyle;
   public final int $softWrap;
   /**
    * Forwarded without change on every path. In the TalaText branches it follows the two flag
    * words that updateChangedFlags rewrites.
    */
   public final int $$dirty;
   /**
    * 0 to 5 map to BodyText, LabelText, CaptionText, OverlineText, ButtonText and HintText; any
    * other value takes the renderTextUnit path.
    */
   public final int $r8$classId;
   // A TalaText for class ids 0 to 5, a TalaTextStyle otherwise.
   public final Object $receiver;

   /**
    * Callers must pass a classId from 0 to 5. Any other id makes invoke cast the stored TalaText
    * to TalaTextStyle, which throws ClassCastException.
    */
   public TalaTextStyleLambda(TalaText talaText, String text, Modifier modifier, TalaTextColor textColor, TalaTextStyleHolder textStyle, int maxLines, int minLines, boolean enabled, int overflow, int softWrap, Function1 onClick, int changed, int changed1, int dirty, int classId) {
      this.$r8$classId = classId;
      this.$receiver = talaText;
      this.$text = text;
      this.$modifier = modifier;
      this.$textColor = textColor;
      this.$textStyle = textStyle;
      this.$maxLines = maxLines;
      this.$minLines = minLines;
      this.$enabled = enabled;
      this.$overflow = overflow;
      this.$softWrap = softWrap;
      this.$onClick = onClick;
      this.$changed = changed;
      this.$changed1 = changed1;
      this.$$dirty = dirty;
   }

   /**
    * The default branch differs from the others: it returns whatever renderTextUnit returns
    * instead of Unit, and it passes the flag words raw along with the boxed incoming int.
    */
   public final Object invoke(Object composer, Object changed) {
      switch(this.$r8$classId) {
      // In each TalaText branch the incoming int is unboxed and dropped. $changed gains bit 0
      // before updateChangedFlags, so 8 becomes 9, $changed1 passes through updateChangedFlags as
      // is, and $$dirty is sent unchanged.
      case 0:
         ((Number)changed).intValue();
         ((TalaText)this.$receiver).BodyText(this.$text, this.$modifier, this.$textColor, this.$textStyle, this.$maxLines, this.$minLines, this.$enabled, this.$overflow, this.$softWrap, this.$onClick, (Composer)composer, ComposeUtils.updateChangedFlags(this.$changed | 1), ComposeUtils.updateChangedFlags(this.$changed1), this.$$dirty);
         return Unit.INSTANCE;
      case 1:
         ((Number)changed).intValue();
         ((TalaText)this.$receiver).LabelText(this.$text, this.$modifier, this.$textColor, this.$textStyle, this.$maxLines, this.$minLines, this.$enabled, this.$overflow, this.$softWrap, this.$onClick, (Composer)composer, ComposeUtils.updateChangedFlags(this.$changed | 1), ComposeUtils.updateChangedFlags(this.$changed1), this.$$dirty);
         return Unit.INSTANCE;
      case 2:
         ((Number)changed).intValue();
         ((TalaText)this.$receiver).CaptionText(this.$text, this.$modifier, this.$textColor, this.$textStyle, this.$maxLines, this.$minLines, this.$enabled, this.$overflow, this.$softWrap, this.$onClick, (Composer)composer, ComposeUtils.updateChangedFlags(this.$changed | 1), ComposeUtils.updateChangedFlags(this.$changed1), this.$$dirty);
         return Unit.INSTANCE;
      case 3:
         ((Number)changed).intValue();
         ((TalaText)this.$receiver).OverlineText(this.$text, this.$modifier, this.$textColor, this.$textStyle, this.$maxLines, this.$minLines, this.$enabled, this.$overflow, this.$softWrap, this.$onClick, (Composer)composer, ComposeUtils.updateChangedFlags(this.$changed | 1), ComposeUtils.updateChangedFlags(this.$changed1), this.$$dirty);
         return Unit.INSTANCE;
      case 4:
         ((Number)changed).intValue();
         ((TalaText)this.$receiver).ButtonText(this.$text, this.$modifier, this.$textColor, this.$textStyle, this.$maxLines, this.$minLines, this.$enabled, this.$overflow, this.$softWrap, this.$onClick, (Composer)composer, ComposeUtils.updateChangedFlags(this.$changed | 1), ComposeUtils.updateChangedFlags(this.$changed1), this.$$dirty);
         return Unit.INSTANCE;
      case 5:
         ((Number)changed).intValue();
         ((TalaText)this.$receiver).HintText(this.$text, this.$modifier, this.$textColor, this.$textStyle, this.$maxLines, this.$minLines, this.$enabled, this.$overflow, this.$softWrap, this.$onClick, (Composer)composer, ComposeUtils.updateChangedFlags(this.$changed | 1), ComposeUtils.updateChangedFlags(this.$changed1), this.$$dirty);
         return Unit.INSTANCE;
      // The incoming int is cast to Integer here rather than read through Number, so a boxed value
      // of any other number type fails the cast.
      default:
         // renderTextUnit takes maxLines before textStyle and the composer after the three flag
         // words, the same order the second constructor uses.
         return TalaTextStyleKt.renderTextUnit((TalaTextStyle)this.$receiver, this.$text, this.$modifier, this.$textColor, this.$maxLines, this.$textStyle, this.$minLines, this.$enabled, this.$overflow, this.$softWrap, this.$onClick, this.$changed, this.$changed1, this.$$dirty, (Composer)composer, (Integer)changed);
      }
   }

   /**
    * Always builds the renderTextUnit variant: classId 6 sends invoke to the default branch, where
    * the stored TalaTextStyle is cast back.
    */
   public TalaTextStyleLambda(TalaTextStyle style, String text, Modifier modifier, TalaTextColor textColor, int maxLines, TalaTextStyleHolder textStyle, int minLines, boolean enabled, int overflow, int softWrap, Function1 onClick, int changed, int changed1, int dirty) {
      this.$r8$classId = 6;
      this.$receiver = style;
      this.$text = text;
      this.$modifier = modifier;
      this.$textColor = textColor;
      this.$maxLines = maxLines;
      this.$textStyle = textStyle;
      this.$minLines = minLines;
      this.$enabled = enabled;
      this.$overflow = overflow;
      this.$softWrap = softWrap;
      this.$onClick = onClick;
      this.$changed = changed;
      this.$changed1 = changed1;
      this.$$dirty = dirty;
   }
}
