/*
 * A Compose content lambda that renders one of two composables depending on mode:
 * screenContentWithActions for modes 0 and 1, or DatePickerComponents.datePickerField for any
 * other value. The fields are declared as Object or Function because the two constructors fill
 * them with different types, and invoke casts them back. mode must therefore match the constructor
 * that filled the fields.
 */
package app.priratro.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.datepicker.CardStorage;
import app.ui.datepicker.DatePickerComponents;

import composeutil.ComposeUtils;

import functions.Supplier2;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import screens.ByteArrayScrambler;

import sms.Sms;

import textstyle.TextStyleSpec;

public final class ModifiedContentInvoker implements Function2 {
  /**
   * Holds a Modifier for the date picker or a ScreenState for screen content.
   */
  public final Object modifier;

  public final Object content;

  public final Function onDismiss;

  public final boolean isVisible;

  public final boolean isEnabled;

  /**
   * Holds an Sms for the date picker or the onClick supplier for screen content.
   */
  public final Object textStyle;

  /**
   * Holds a TextStyleSpec for the date picker or the onLongClick supplier for screen content.
   */
  public final Object colors;
  public final int changedFlags;
  // 0 and 1 render the screen content, any other value the date picker field
  public final int mode;


  /**
   * Always sets mode 2, so invoke takes the date-picker branch and its casts to Modifier,
   * CardStorage, Function2, Sms and TextStyleSpec hold.
   */
  public ModifiedContentInvoker(Modifier modifier, boolean isVisible, boolean isEnabled, CardStorage content, Function2 onDismiss, Sms textStyle, TextStyleSpec colors, int changedFlags) {
    this.mode = 2;
    this.modifier = modifier;
    this.isVisible = isVisible;
    this.isEnabled = isEnabled;
    this.content = content;
    this.onDismiss = onDismiss;
    this.textStyle = textStyle;
    this.colors = colors;
    this.changedFlags = changedFlags;
  }

  /**
   * The state is stored in modifier, onClick in textStyle and onLongClick in colors. Only mode 0
   * or 1 fits these values, because any other mode casts them as date-picker arguments.
   */
  public ModifiedContentInvoker(ScreenState state, boolean isVisible, Supplier2 content, Supplier2 onDismiss, boolean enabled, Supplier2 onClick, Supplier2 onLongClick, int changedFlags, int mode) {
    this.mode = mode;
    this.modifier = state;
    this.isVisible = isVisible;
    this.content = content;
    this.onDismiss = onDismiss;
    this.isEnabled = enabled;
    this.textStyle = onClick;
    this.colors = onLongClick;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    switch (mode) {
      case 0:
      case 1:
        ScreenState state = (ScreenState) modifier;
        Supplier2 content = (Supplier2) this.content;
        Supplier2 onDismiss = (Supplier2) this.onDismiss;
        Supplier2 textStyle = (Supplier2) this.textStyle;
        Supplier2 colors = (Supplier2) this.colors;

        Composer composer = (Composer) composerArg;
        // OR-ing in 1 sets the lowest bit before the update. For example, changedFlags 6 becomes
        // 7.
        int updateFlags = ComposeUtils.updateChangedFlags(changedFlags | 1);
        ByteArrayScrambler.screenContentWithActions
            (state, isVisible, content, onDismiss, isEnabled, textStyle, colors, composer, updateFlags);
        break;

      default:
        Modifier modifier = (Modifier) this.modifier;
        CardStorage content1 = (CardStorage) this.content;
        Function2 onDismiss1 = (Function2) this.onDismiss;
        Sms textStyle1 = (Sms) this.textStyle;
        TextStyleSpec colors1 = (TextStyleSpec) this.colors;

        Composer composer1 = (Composer) composerArg;
        // This branch sets bit 1 in the same way as the screen-content branch.
        int updateFlags1 = ComposeUtils.updateChangedFlags(changedFlags | 1);
        DatePickerComponents.datePickerField
            (modifier, isVisible, isEnabled, content1, onDismiss1, textStyle1, colors1, composer1, updateFlags1);
        break;
    }
    return Unit.INSTANCE;
  }
}
