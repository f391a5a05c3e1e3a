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
     * Slot names do not match field names, so trailingIconProvider comes from executorSlot.
     * toBuilder must write back to these same slots. A slot of the wrong type throws
     * ClassCastException here.
     */
    public StyleConfig(ComponentFactory2 builder) {
        this.contentColor = (ColorValue) builder.primarySlot;
        this.leadingIconProvider = (Function1) builder.secondarySlot;
        this.trailingIconProvider = (Function1) builder.executorSlot;
        this.animationSpec = (Supplier2) builder.thirdSlot;
        this.onValueChange = (Function1) builder.fourthSlot;
        this.typography = (TypographySpec) builder.resultSlot;
    }

    /**
     * Only three of the six fields are copied back. The icon, animation and value-change slots
     * keep builder defaults, so a round trip drops them.
     */
    public final ComponentFactory2 toBuilder() {
        ComponentFactory2 builder = new ComponentFactory2();
        builder.primarySlot = this.contentColor;
        builder.executorSlot = this.trailingIconProvider;
        builder.resultSlot = this.typography;
        return builder;
    }
}
