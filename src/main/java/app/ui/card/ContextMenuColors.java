/*
 * Holds five packed color values and gives them value semantics: a background color, text and icon
 * colors, and separate text and icon colors for the disabled state. equals compares all five
 * pairwise through AlignmentHolder.areEqual, hashCode folds the same five fields in the same
 * order, and toString prints each value with its name.
 */
package app.ui.card;

import animation.AnimationHelpers;

import graphics.AlignmentHolder;
import graphics.AlignmentHolderCompanion;

import hashing.FactoryHelper;

public final class ContextMenuColors {
    public final long backgroundColor;
    public final long disabledIconColor;
    public final long disabledTextColor;
    public final long iconColor;
    public final long textColor;

    /**
     * The parameter order is background, text, icon, disabled text, disabled icon. It differs from
     * the field declaration order, so positional callers must follow this list.
     */
    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only ContextMenuColors instances can compare equal, and the class is final, so no
        // subclass can add fields to the comparison.
        if (obj == null || !(obj instanceof ContextMenuColors)) {
            return false;
        }
        ContextMenuColors contextMenuColors = (ContextMenuColors) obj;
        return AlignmentHolder.areEqual(this.backgroundColor, contextMenuColors.backgroundColor) && AlignmentHolder.areEqual(this.textColor, contextMenuColors.textColor) && AlignmentHolder.areEqual(this.iconColor, contextMenuColors.iconColor) && AlignmentHolder.areEqual(this.disabledTextColor, contextMenuColors.disabledTextColor) && AlignmentHolder.areEqual(this.disabledIconColor, contextMenuColors.disabledIconColor);
    }

    @Override
    public final int hashCode() {
        AlignmentHolderCompanion companion = AlignmentHolder.Companion;
        // The fold starts from the background hash times 31. Each step passes the previous result,
        // the multiplier 31 and the next color to combineHash, and the disabled icon hash is added
        // last. Both equals and this method read the same five fields.
        int hash = AnimationHelpers.combineHash(AnimationHelpers.combineHash(AnimationHelpers.combineHash(FactoryHelper.hashOf(this.backgroundColor) * 31, 31, this.textColor), 31, this.iconColor), 31, this.disabledTextColor);
        return FactoryHelper.hashOf(this.disabledIconColor) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ContextMenuColors(backgroundColor=");
        // Each call appends one color followed by the label of the next field, so these calls must
        // stay in field order. The last color is appended on its own, just before the closing
        // parenthesis.
        AnimationHelpers.appendLongText(this.backgroundColor, ", textColor=", sb);
        AnimationHelpers.appendLongText(this.textColor, ", iconColor=", sb);
        AnimationHelpers.appendLongText(this.iconColor, ", disabledTextColor=", sb);
        AnimationHelpers.appendLongText(this.disabledTextColor, ", disabledIconColor=", sb);
        sb.append((Object) AlignmentHolder.describe(this.disabledIconColor));
        sb.append(')');
        return sb.toString();
    }
}
