/*
 * Mutable holder for one widget's constraint state: seven anchor slots, a child list, integer
 * biases, a ratio with its side, and four flags. It has no methods, so callers read and write the
 * fields directly, and every field starts at its Java default until assigned.
 */
package app.constraint.layout;

import java.util.ArrayList;

// class: ConstraintWidgetState
// methods: 0
// static fields: 1
// fields: 16
public final class ConstraintWidgetState {
    public static final ConstraintSetCompanion Companion = new ConstraintSetCompanion();
    public WifiInfo2 leftAnchor;
    public WifiInfo2 topAnchor;
    public WifiInfo2 rightAnchor;
    public WifiInfo2 bottomAnchor;
    public WifiInfo2 baselineAnchor;
    public WifiInfo2 centerAnchor;
    public WifiInfo2 centerXAnchor;
    public ArrayList children;
    public int horizontalBias;
    public int verticalBias;
    public float ratio;
    public int ratioSide;
    public boolean visible;
    public boolean locked;
    public boolean dirty;
    public boolean resolved;
}
