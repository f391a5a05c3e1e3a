/*
 * Holds a set of twelve theme colors and a light-mode flag, each in its own StateValueHolder, so
 * readers get every value through getValue(). The constructor wraps each long in an
 * AlignmentHolder. The getters and toString unwrap it again by casting back to AlignmentHolder and
 * reading its value field. isLight is not a constructor input and always starts as true.
 */
package app.compose.ui;

import graphics.AlignmentHolder;
import runtime.ComposerEmptyMarker;
import runtime.StateValueHolder;
import text.StringFormatting;

public final class ColorScheme
{
    /**
     * Each color field holds an AlignmentHolder, never a raw long. Every reader below depends on
     * that when it casts the result of getValue().
     */
    public final StateValueHolder primary;
    public final StateValueHolder primaryVariant;
    public final StateValueHolder secondary;
    public final StateValueHolder secondaryVariant;
    public final StateValueHolder background;
    public final StateValueHolder surface;
    public final StateValueHolder error;
    public final StateValueHolder onPrimary;
    public final StateValueHolder onSecondary;
    public final StateValueHolder onBackground;
    public final StateValueHolder onSurface;
    public final StateValueHolder onError;
    public final StateValueHolder isLight;

    /**
     * Parameters map by position to the fields above: n goes to primary and n12 goes to onError.
     * There is no parameter for isLight.
     */
    public ColorScheme(final long n, final long n2, final long n3, final long n4, final long n5, final long n6, final long n7, final long n8, final long n9, final long n10, final long n11, final long n12) {
        super();
        // Every holder is built with ComposerEmptyMarker.neverEqual rather than any other policy.
        this.primary = new StateValueHolder(new AlignmentHolder(n), ComposerEmptyMarker.neverEqual);
        this.primaryVariant = new StateValueHolder(new AlignmentHolder(n2), ComposerEmptyMarker.neverEqual);
        this.secondary = new StateValueHolder(new AlignmentHolder(n3), ComposerEmptyMarker.neverEqual);
        this.secondaryVariant = new StateValueHolder(new AlignmentHolder(n4), ComposerEmptyMarker.neverEqual);
        this.background = new StateValueHolder(new AlignmentHolder(n5), ComposerEmptyMarker.neverEqual);
        this.surface = new StateValueHolder(new AlignmentHolder(n6), ComposerEmptyMarker.neverEqual);
        this.error = new StateValueHolder(new AlignmentHolder(n7), ComposerEmptyMarker.neverEqual);
        this.onPrimary = new StateValueHolder(new AlignmentHolder(n8), ComposerEmptyMarker.neverEqual);
        this.onSecondary = new StateValueHolder(new AlignmentHolder(n9), ComposerEmptyMarker.neverEqual);
        this.onBackground = new StateValueHolder(new AlignmentHolder(n10), ComposerEmptyMarker.neverEqual);
        this.onSurface = new StateValueHolder(new AlignmentHolder(n11), ComposerEmptyMarker.neverEqual);
        this.onError = new StateValueHolder(new AlignmentHolder(n12), ComposerEmptyMarker.neverEqual);
        // Set to Boolean.TRUE for every instance, whatever colors were passed in.
        this.isLight = new StateValueHolder(Boolean.TRUE, ComposerEmptyMarker.neverEqual);
    }
    
    public final long getOnSurface() {
        // getValue() returns Object, so a stored value of any type other than AlignmentHolder
        // would fail this cast with a ClassCastException.
        return ((AlignmentHolder)this.onSurface.getValue()).value;
    }
    
    public final long getSurface() {
        return ((AlignmentHolder)this.surface.getValue()).value;
    }
    
    public final boolean isLight() {
        // Unboxes the stored Boolean, so a null value would throw a NullPointerException here.
        return (boolean)this.isLight.getValue();
    }
    
    @Override
    public final String toString() {
        // The text starts with "Colors(" rather than the class name. Each appendLongText call is
        // given a color together with the label of the field after it, so labels and values
        // alternate. The remaining fields use AlignmentHolder.formatColor and explicit appends
        // instead.
        final StringBuilder sb = new StringBuilder("Colors(primary=");
        StringFormatting.appendLongText(((AlignmentHolder)this.primary.getValue()).value, ", primaryVariant=", sb);
        StringFormatting.appendLongText(((AlignmentHolder)this.primaryVariant.getValue()).value, ", secondary=", sb);
        StringFormatting.appendLongText(((AlignmentHolder)this.secondary.getValue()).value, ", secondaryVariant=", sb);
        StringFormatting.appendLongText(((AlignmentHolder)this.secondaryVariant.getValue()).value, ", background=", sb);
        sb.append(AlignmentHolder.formatColor(((AlignmentHolder)this.background.getValue()).value));
        sb.append(", surface=");
        sb.append(AlignmentHolder.formatColor(this.getSurface()));
        sb.append(", error=");
        // The ", error=" label was appended just above, so this call adds the error color followed
        // by the onPrimary label.
        StringFormatting.appendLongText(((AlignmentHolder)this.error.getValue()).value, ", onPrimary=", sb);
        StringFormatting.appendLongText(((AlignmentHolder)this.onPrimary.getValue()).value, ", onSecondary=", sb);
        StringFormatting.appendLongText(((AlignmentHolder)this.onSecondary.getValue()).value, ", onBackground=", sb);
        sb.append(AlignmentHolder.formatColor(((AlignmentHolder)this.onBackground.getValue()).value));
        sb.append(", onSurface=");
        sb.append(AlignmentHolder.formatColor(this.getOnSurface()));
        sb.append(", onError=");
        sb.append(AlignmentHolder.formatColor(((AlignmentHolder)this.onError.getValue()).value));
        sb.append(", isLight=");
        // Goes through isLight(), so the flag prints as true or false.
        sb.append(this.isLight());
        sb.append(')');
        return sb.toString();
    }
}
