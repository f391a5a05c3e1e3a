/*
 * An immutable set of a component's style settings, copied to and from the generic slots of a
 * ComponentFactory2 builder. The constructor casts each slot to its field type, so a slot holding
 * the wrong type throws ClassCastException. toBuilder writes the fields back into a fresh builder.
 */
package app.style;

import kotlin.jvm.functions.Function1;

import motion.Supplier2;

import theme.ColorValue;

import app.core3.ComponentFactory2;

public final class StyleConfig {
    private static final StyleConfigCompanion Companion = new StyleConfigCompanion();
    public final ColorValue contentColor;
    public final Function1 leadingIconProvider;
    public final Function1 trailingIconProvider;
    public final Supplier2 animationSpec;
    public final Function1 onValueChange;
    public final TypographySpec typography;

    /**
     * A null slot gives a null field, because casting null always succeeds.
     */
    public StyleConfig(ComponentFactory2 builder) {
        // The mapping does not follow slot order: executorSlot feeds trailingIconProvider,
        // thirdSlot feeds animationSpec and resultSlot feeds typography.
        this.contentColor = (ColorValue) builder.primarySlot;
        this.leadingIconProvider = (Function1) builder.secondarySlot;
        this.trailingIconProvider = (Function1) builder.executorSlot;
        this.animationSpec = (Supplier2) builder.thirdSlot;
        this.onValueChange = (Function1) builder.fourthSlot;
        this.typography = (TypographySpec) builder.resultSlot;
    }

    /**
     * All six fields are copied back to the slots the constructor reads, so a round trip
     * keeps them.
     */
    public final ComponentFactory2 toBuilder() {
        ComponentFactory2 builder = new ComponentFactory2();
        builder.primarySlot = this.contentColor;
        builder.secondarySlot = this.leadingIconProvider;
        builder.executorSlot = this.trailingIconProvider;
        builder.thirdSlot = this.animationSpec;
        builder.fourthSlot = this.onValueChange;
        builder.resultSlot = this.typography;
        return builder;
    }
}
