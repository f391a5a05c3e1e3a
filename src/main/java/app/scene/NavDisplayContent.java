/*
 * Stores the display arguments (entries, modifier, state, navigator, back stack, decorators,
 * transitions, back and forward callbacks, entry content and scope) when it is built, and replays
 * them each time it is invoked. Every invoke casts the first argument to Composer, passes all
 * stored values unchanged with that composer and a flag value to androidx.navigation3.ui.a_2.c,
 * and returns Unit.
 */
package app.scene;

import app.dispatch2.SwitchLambda;
import composeutil.ComposeUtils;
import layout.AlignmentCompanion;
import navigation.Supplier2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavDisplayContent implements Function2 {
  public final List entries;

  public final Modifier modifier;

  public final AlignmentCompanion state;

  public final Supplier2 navigator;

  public final List backStack;

  public final List decorators;

  public final List transitions;

  public final Function1 onBack;

  public final Function1 onForward;

  public final Function2 entryContent;

  public final SwitchLambda scope;

  public NavDisplayContent(List entries,
      Modifier modifier, AlignmentCompanion state, Supplier2 navigator,
      List backStack,
      List decorators,
      List transitions, Function1 onBack,
      Function1 onForward,
      Function2 entryContent,
      SwitchLambda scope, int flags) {
    this.entries = entries;
    this.modifier = modifier;
    this.state = state;
    this.navigator = navigator;
    this.backStack = backStack;
    this.decorators = decorators;
    this.transitions = transitions;
    this.onBack = onBack;
    this.onForward = onForward;
    this.entryContent = entryContent;
    this.scope = scope;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    Composer currentComposer = (Composer) composer;
    ((Integer) changed).getClass();
    int changedFlags = ComposeUtils.changedFlags(1);
    androidx.navigation3.ui.a_2.c(this.entries, this.modifier, this.state, this.navigator, this.backStack, this.decorators, this.transitions, this.onBack, this.onForward, this.entryContent, this.scope, currentComposer, changedFlags);
    return Unit.INSTANCE;
  }
}
