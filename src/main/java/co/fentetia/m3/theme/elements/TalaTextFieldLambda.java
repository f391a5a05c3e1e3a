/*
 * Draws a MaterialTextField.TextField from captured text, colour, style, line limits, enabled
 * state and change callback. It picks one of four TalaTheme typography styles by the stored class
 * id. Each invoke first asks the composer, using the incoming flag word, whether the body must
 * run, and then either emits the field or skips to the end of the current group. The four branches
 * differ only in that typography argument.
 */
package co.fentetia.m3.theme.elements;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import brush.FontWeightHolder;
import brush.TalaTextStyleHolder;

import co.fentetia.m3.theme.TalaTheme;
import co.fentetia.m3.theme.models.TalaTextColor;

import compose.ComposableSingletons;
import compose.SingletonLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.datepicker.MaterialTextField;

public final class TalaTextFieldLambda implements Function2 {
   public final int $changed;
   public final int $changed1;
   public final boolean $enabled;
   public final Function1 $onValueChange;
   public final int $maxLines;
   public final int $minLines;
   public final Modifier $modifier;
   public final String $text;
   public final TalaTextColor $textColor;
   public final TalaTextStyleHolder $textStyle;
   /**
    * Picks the typography: 0 body, 1 title, 2 headline, and any other value, negatives included,
    * caption.
    */
   public final int $r8$classId;

   public TalaTextFieldLambda(TalaTextColor textColor, String text, Modifier modifier, TalaTextStyleHolder textStyle, int maxLines, int minLines, boolean enabled, int changed, int changed1, Function1 onValueChange, int classId) {
      this.$r8$classId = classId;
      this.$textColor = textColor;
      this.$text = text;
      this.$modifier = modifier;
      this.$textStyle = textStyle;
      this.$maxLines = maxLines;
      this.$minLines = minLines;
      this.$enabled = enabled;
      this.$changed = changed;
      this.$changed1 = changed1;
      this.$onValueChange = onValueChange;
   }

   public final Object invoke(Object composerObject, Object changedObject) {
      switch(this.$r8$classId) {
      case 0:
         Composer composer = (Composer)composerObject;
         int changed = (Integer)changedObject;
         // Bits 0 and 1 of the incoming word drive the skip test. With 2, (2 & 3) equals 2 and bit
         // 0 is clear, so the composer may skip. With 3 or 0 the first argument is true and the
         // field is emitted.
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            SingletonLambda singletonLambda = ComposableSingletons.lambda;
            // $changed and $changed1 go to TextField as ordinary arguments, while the last three
            // ints are fixed at 0, 0 and 2552 rather than taken from the incoming flags.
            MaterialTextField.TextField(this.$text, this.$modifier, this.$textColor.getColor_0d7_KjU(), null, 0L, null, null, 0L, this.$textStyle, new FontWeightHolder(this.$maxLines), 0L, this.$minLines, this.$enabled, this.$changed, this.$changed1, this.$onValueChange, TalaTheme.getTypography(composer).bodyStyle, composer, 0, 0, 2552);
         } else {
            // When nothing needs to run, skipping to the group end leaves the previously emitted
            // field in place.
            composer.skipToGroupEnd();
         }
         break;
      case 1:
         composer = (Composer)composerObject;
         changed = (Integer)changedObject;
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            SingletonLambda singletonLambda = ComposableSingletons.lambda;
            // Same as case 0 except for the title style, which is read from the current theme's
            // typography through the composer on every run.
            MaterialTextField.TextField(this.$text, this.$modifier, this.$textColor.getColor_0d7_KjU(), null, 0L, null, null, 0L, this.$textStyle, new FontWeightHolder(this.$maxLines), 0L, this.$minLines, this.$enabled, this.$changed, this.$changed1, this.$onValueChange, TalaTheme.getTypography(composer).titleStyle, composer, 0, 0, 2552);
         } else {
            composer.skipToGroupEnd();
         }
         break;
      case 2:
         composer = (Composer)composerObject;
         changed = (Integer)changedObject;
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            SingletonLambda singletonLambda = ComposableSingletons.lambda;
            MaterialTextField.TextField(this.$text, this.$modifier, this.$textColor.getColor_0d7_KjU(), null, 0L, null, null, 0L, this.$textStyle, new FontWeightHolder(this.$maxLines), 0L, this.$minLines, this.$enabled, this.$changed, this.$changed1, this.$onValueChange, TalaTheme.getTypography(composer).headlineStyle, composer, 0, 0, 2552);
         } else {
            composer.skipToGroupEnd();
         }
         break;
      default:
         composer = (Composer)composerObject;
         changed = (Integer)changedObject;
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            SingletonLambda singletonLambda = ComposableSingletons.lambda;
            MaterialTextField.TextField(this.$text, this.$modifier, this.$textColor.getColor_0d7_KjU(), null, 0L, null, null, 0L, this.$textStyle, new FontWeightHolder(this.$maxLines), 0L, this.$minLines, this.$enabled, this.$changed, this.$changed1, this.$onValueChange, TalaTheme.getTypography(composer).captionStyle, composer, 0, 0, 2552);
         } else {
            composer.skipToGroupEnd();
         }
      }

      return Unit.INSTANCE;
   }
}
