/*
 * Holds shared constants for menus: sizes, spacings and widths as plain floats, a start alignment,
 * font sizes built through ArrayUtils.sp, a shape holder and a packed disabled container color.
 */
package app.ui.card;

import app.rendering.FontFamilyHolder;

import ui.AlignmentCompanion;
import ui.HorizontalAlignment;

import units.ArrayUtils;

public abstract class ContextMenuDefaults {
    public static final HorizontalAlignment textStyle = AlignmentCompanion.start;
    public static final float borderWidth = 3;
    public static final float cornerRadius = 4;
    public static final float minWidth = 112;
    public static final float maxWidth = 280;
    public static final float itemHeight = 48;
    public static final float horizontalPadding = 12;
    public static final float iconSpacing = 8;
    public static final float iconSize = 24;
    public static final float dividerThickness = 1;
    /**
     * Initialized from iconSpacing, which is declared above it, so static initialization gives it
     * 8. Changing iconSpacing changes both values.
     */
    public static final float itemSpacing = iconSpacing;
    public static final int maxItems = 5;
    public static final long labelFontSize = ArrayUtils.sp(14);
    public static final FontFamilyHolder menuShape = FontFamilyHolder.standard;
    public static final long disabledContainerColor = ArrayUtils.pack(4294967296L, 0.1f);
    public static final long titleFontSize = ArrayUtils.sp(20);
}
