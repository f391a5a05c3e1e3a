/*
 * A Compose content lambda that renders ByteArrayScrambler.screenContent from the stored screen
 * state, enabled flag and click callbacks, using the Composer it is given, and then returns Unit.
 */
package app.priratro.compose;

import androidx.compose.runtime.Composer;

import composeutil.ComposeUtils;

import functions.Supplier2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import screens.ByteArrayScrambler;

public final class ContentInvoker implements Function2 {
  public final ScreenState state;

  public final boolean enabled;

  public final Supplier2 onClick;

  public final Supplier2 onLongClick;


  public ContentInvoker(ScreenState state, boolean enabled, Supplier2 onClick, Supplier2 onLongClick, int changedFlags) {
    this.state = state;
    this.enabled = enabled;
    this.onClick = onClick;
    this.onLongClick = onLongClick;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    // The changed flags sent to screenContent always come from updateChangedFlags(1), whatever
    // changedArg holds.
    int changed = ComposeUtils.updateChangedFlags(1);
    ByteArrayScrambler.screenContent
        (state, enabled, onClick, onLongClick, composer, changed);
    return Unit.INSTANCE;
  }
}
