/*
 * Replays one of four TalaText calls, DisplayText, HeadlineText, TitleText or SubtitleText, with
 * arguments captured at construction. The stored class id chooses which one. invoke hands the
 * chosen call the composer it receives and rebuilt flag words, then returns Unit.
 */
package co.fentetia.m3.theme.elements;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import brush.TalaTextStyleHolder;

import co.fentetia.m3.theme.models.TalaTextColor;

import compose.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TalaTextLambda3 implements Function2 {
   public final int $changed;
   public final int $changed1;
   public final boolean $enabled;
   public final int $maxLines;
   public final int $minLines;
   public final Function1 $onClick;
   public final int $overflow;
   public final Modifier $modifier;
   /**
    * The TalaText whose method is called; every branch uses it.
    */
   public final TalaText $this_DisplayText;
   public final String $text;
   public final TalaTextColor $textColor;
   public final TalaTextStyleHolder $textStyle;
   public final int $softWrap;
   /**
    * Passed to the text call as is, unlike the two $changed words, which both go through
    * updateChangedFlags.
    */
   public final int $$dirty;
   /**
    * 0 selects DisplayText, 1 HeadlineText and 2 TitleText; every other value falls to
    * SubtitleText.
    */
   public final int $r8$classId;

   /**
    * The caller fixes the target method through classId. Every other argument is kept for the
    * later call, in the same order that method takes them.
    */
   public TalaTextLambda3(TalaText talaText, String text, Modifier modifier, TalaTextColor textColor, TalaTextStyleHolder textStyle, int maxLines, int minLines, boolean enabled, int overflow, int softWrap, Function1 onClick, int changed, int changed1, int dirty, int classId) {
      this.$r8$classId = classId;
      this.$this_DisplayText = talaText;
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

   public final Object invoke(Object composer, Object changed) {
      switch(this.$r8$classId) {
      case 0:
         ((Number)changed).intValue();
         // Only the first flag word gets bit 0 set: a stored $changed of 6 is sent to
         // updateChangedFlags as 7, while $changed1 goes into the same function unchanged. The
         // incoming int is unboxed and ignored.
         this.$this_DisplayText.DisplayText(this.$text, this.$modifier, this.$textColor, this.$textStyle, this.$maxLines, this.$minLines, this.$enabled, this.$overflow, this.$softWrap, this.$onClick, (Composer)composer, ComposeUtils.updateChangedFlags(this.$changed | 1), ComposeUtils.updateChangedFlags(this.$changed1), this.$$dirty);
         break;
      case 1:
         ((Number)changed).intValue();
         this.$this_DisplayText.HeadlineText(this.$text, this.$modifier, this.$textColor, this.$textStyle, this.$maxLines, this.$minLines, this.$enabled, this.$overflow, this.$softWrap, this.$onClick, (Composer)composer, ComposeUtils.updateChangedFlags(this.$changed | 1), ComposeUtils.updateChangedFlags(this.$changed1), this.$$dirty);
         break;
      case 2:
         ((Number)changed).intValue();
         this.$this_DisplayText.TitleText(this.$text, this.$modifier, this.$textColor, this.$textStyle, this.$maxLines, this.$minLines, this.$enabled, this.$overflow, this.$softWrap, this.$onClick, (Composer)composer, ComposeUtils.updateChangedFlags(this.$changed | 1), ComposeUtils.updateChangedFlags(this.$changed1), this.$$dirty);
         break;
      default:
         ((Number)changed).intValue();
         this.$this_DisplayText.SubtitleText(this.$text, this.$modifier, this.$textColor, this.$textStyle, this.$maxLines, this.$minLines, this.$enabled, this.$overflow, this.$softWrap, this.$onClick, (Composer)composer, ComposeUtils.updateChangedFlags(this.$changed | 1), ComposeUtils.updateChangedFlags(this.$changed1), this.$$dirty);
      }

      return Unit.INSTANCE;
   }
}
