/*
 * Gesture handler that runs onAction with the inherited state on every gesture. Long press, double
 * tap and swipe then also call their own supplier, while start and move run only onAction. The
 * three suppliers start as ConstantSupplier(4) and are public and not final, so callers can
 * replace them after construction.
 */
package app.priratro.compose;

import app.dispatch2.SwitchLambda;

import callbacks.BackCallbackHandler;
import callbacks.CallbackOwner;
import callbacks.FunctionWrapper;

import co.fentetia.sdui.dto.props.ConstantSupplier;

public final class TouchCallbacks extends BackCallbackHandler {
  public final SwitchLambda onAction;
  public functions.Supplier2
      onLongPress;
  public functions.Supplier2
      onDoubleTap;
  public functions.Supplier2
      onSwipe;

  public TouchCallbacks(CallbackOwner callback, SwitchLambda onAction) {
    super(callback, false, 0);
    this.onAction = onAction;
    this.onLongPress = new ConstantSupplier(4);
    this.onDoubleTap = new ConstantSupplier(4);
    this.onSwipe = new ConstantSupplier(4);
  }

  @Override
  public final void handleDoubleTap() {
    // onAction always runs before the gesture-specific supplier.
    onAction.invoke(state);
    onDoubleTap.invoke();
  }

  @Override
  public final void handleSwipe() {
    onAction.invoke(state);
    onSwipe.invoke();
  }

  @Override
  public final void handleStart(FunctionWrapper plugin) {
    onAction.invoke(state);
  }

  @Override
  public final void handleMove(FunctionWrapper plugin) {
    onAction.invoke(state);
  }

  @Override
  public final void handleLongPress() {
    onAction.invoke(state);
    onLongPress.invoke();
  }
}
