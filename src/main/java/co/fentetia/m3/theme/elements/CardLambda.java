/*
 * Captures every argument of one TalaCard.IconCard call and replays it when invoked with a
 * Composer, using the Integer argument only for its cast.
 */
package co.fentetia.m3.theme.elements;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import callbacks.Supplier2;

import alignment.AlignmentHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import composeruntime.ComposeUtils;

public final class CardLambda implements Function2 {
    public final TalaCard card;
    public final Modifier modifier;
    public final Supplier2 title;
    public final String label;
    public final long color;
    public final TalaIconResource icon;
    public final AlignmentHolder style;
    public final float elevation;
    public final Function2 content;
    public final int changed;
    public final int changed2;

    /**
     * changed and changed2 are the caller's Compose flag words; only changed is adjusted at
     * replay, while changed2 passes through as given.
     */
    public CardLambda(TalaCard talaCard, Modifier modifier, Supplier2 supplier2, String str, long color, TalaIconResource talaIconResource, AlignmentHolder alignmentHolder, float elevation, Function2 function2, int changed, int changed2) {
      this.card = talaCard;
      this.modifier = modifier;
      this.title = supplier2;
      this.label = str;
      this.color = color;
      this.icon = talaIconResource;
      this.style = alignmentHolder;
      this.elevation = elevation;
      this.content = function2;
      this.changed = changed;
      this.changed2 = changed2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
      Composer composer = (Composer) obj;
      ((Integer) obj2).getClass();
      // A null Integer would already have thrown on the cast line above; here changed gets bit 0
      // set, e.g. 0 becomes 1, before updateChangedFlags.
      this.card.IconCard(this.modifier, this.title, this.label, this.color, this.icon, this.style, this.elevation, this.content, composer, ComposeUtils.updateChangedFlags(this.changed | 1), this.changed2);
      return Unit.INSTANCE;
    }
  }
