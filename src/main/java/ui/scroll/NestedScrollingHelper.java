/*
 * Relays nested scroll and fling events from one ViewGroup to an ancestor that agreed to
 * cooperate, with one stored ancestor for type 0 and one for type 1. startNestedScroll walks up
 * the parents until one accepts and stores it. The dispatch methods forward deltas and velocities
 * to the stored ancestor through NestedParentCalls, and stopNestedScroll notifies it and clears
 * the slot. Calls must follow that start, dispatch and stop order, because a dispatch with no
 * stored ancestor does nothing and returns false; while nestedScrollingEnabled is false every
 * dispatch returns false.
 */
package ui.scroll;

import android.view.ViewGroup;
import android.view.ViewParent;

import viewcompat.NestedParentCalls;

public final class NestedScrollingHelper {
    public final ViewGroup view;
    public ViewParent touchNestedParent;
    public ViewParent nonTouchNestedParent;
    public boolean nestedScrollingEnabled;
    /**
     * Scratch pair used when a caller passes no consumed array; it is created on first need and
     * shared by both scroll dispatch methods.
     */
    public int[] tempNestedOffsets;

    public NestedScrollingHelper(ViewGroup view) {
        this.view = view;
    }

    public final boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        if (nestedScrollingEnabled) {
            // Flings always go to the type 0 ancestor.
            android.view.ViewParent nestedParent = getParentForType(0);
            if (nestedParent != null) {
                return NestedParentCalls.onNestedFling(nestedParent, view, velocityX, velocityY, consumed);
            }
        }
        return false;
    }

    public final boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        if (nestedScrollingEnabled) {
            android.view.ViewParent nestedParent = getParentForType(0);
            if (nestedParent != null) {
                return NestedParentCalls.onNestedPreFling(nestedParent, view, velocityX, velocityY);
            }
        }
        return false;
    }

    public final boolean dispatchNestedPreScroll(int dx, int dy, int type, int[] consumed, int[] offsetInWindow) {
        if (nestedScrollingEnabled) {
            android.view.ViewParent nestedParent = getParentForType(type);
            if (nestedParent != null) {
                // With zero movement the parent is not called, but offsetInWindow is still reset
                // so callers can read it.
                if (dx == 0 && dy == 0) {
                    if (offsetInWindow != null) {
                        offsetInWindow[0] = 0;
                        offsetInWindow[1] = 0;
                        return false;
                    }
                    return false;
                }
                int startX = 0;
                int startY = 0;
                android.view.ViewGroup target = view;
                // The window position is read before and after the parent call, so offsetInWindow
                // ends up holding how far the view moved: at (10, 200) before and (10, 150) after,
                // it becomes (0, -50).
                if (offsetInWindow != null) {
                    target.getLocationInWindow(offsetInWindow);
                    startX = offsetInWindow[0];
                    startY = offsetInWindow[1];
                }
                if (consumed == null) {
                    if (tempNestedOffsets == null) {
                        tempNestedOffsets = new int[2];
                    }
                    consumed = tempNestedOffsets;
                }
                // Zeroed first so the return value reflects only what this parent consumed.
                consumed[0] = 0;
                consumed[1] = 0;
                NestedParentCalls.onNestedPreScroll(nestedParent, target, dx, dy, consumed, type);
                if (offsetInWindow != null) {
                    target.getLocationInWindow(offsetInWindow);
                    offsetInWindow[0] = offsetInWindow[0] - startX;
                    offsetInWindow[1] = offsetInWindow[1] - startY;
                }
                return (consumed[0] != 0 || consumed[1] != 0) ? true : false;
            }
        }
        return false;
    }

    public final boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed, int[] offsetInWindow) {
        if (nestedScrollingEnabled) {
            android.view.ViewParent nestedParent = getParentForType(type);
            if (nestedParent != null) {
                // Any nonzero delta sends the call and returns true whatever the parent consumed;
                // if all four are zero nothing is sent and the caller's consumed pair is zeroed.
                if (dxConsumed != 0 || dyConsumed != 0 || dxUnconsumed != 0 || dyUnconsumed != 0) {
                    int startX = 0;
                    int startY = 0;
                    android.view.ViewGroup target = view;
                    if (offsetInWindow != null) {
                        target.getLocationInWindow(offsetInWindow);
                        startX = offsetInWindow[0];
                        startY = offsetInWindow[1];
                    }
                    int[] offsets = consumed;
                    // A caller's own array is passed on as it is; only the scratch array is reset
                    // here.
                    if (offsets == null) {
                        if (tempNestedOffsets == null) {
                            tempNestedOffsets = new int[2];
                        }
                        offsets = tempNestedOffsets;
                        offsets[0] = 0;
                        offsets[1] = 0;
                    }
                    NestedParentCalls.onNestedScroll(nestedParent, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, offsets);
                    if (offsetInWindow != null) {
                        target.getLocationInWindow(offsetInWindow);
                        offsetInWindow[0] = offsetInWindow[0] - startX;
                        offsetInWindow[1] = offsetInWindow[1] - startY;
                    }
                    return true;
                }
                if (consumed != null) {
                    consumed[0] = 0;
                    consumed[1] = 0;
                }
            }
        }
        return false;
    }

    public final android.view.ViewParent getParentForType(int type) {
        // Types other than 0 and 1 have no slot, so they get null and act as if no ancestor
        // exists.
        return type == 0 ? touchNestedParent : type == 1 ? nonTouchNestedParent : null;
    }

    public final boolean hasNestedScrollingParent(int type) {
        return getParentForType(type) != null;
    }

    public final boolean startNestedScroll(int axes, int type) {
        // This check comes before the enabled flag, so a scroll already started still returns true
        // while nesting is disabled.
        if (hasNestedScrollingParent(type)) {
            return true;
        }
        if (!nestedScrollingEnabled) {
            return false;
        }
        // child follows the direct child of the parent being asked, so each ancestor learns which
        // of its children leads to this view.
        android.view.ViewParent parent = view.getParent();
        android.view.View child = view;
        while (parent != null) {
            if (NestedParentCalls.onStartNestedScroll(parent, child, view, axes, type)) {
                if (type == 0) {
                    touchNestedParent = parent;
                } else if (type == 1) {
                    nonTouchNestedParent = parent;
                }
                // For a type other than 0 or 1 the ancestor is notified but not stored, so later
                // dispatches of that type find nothing.
                NestedParentCalls.onNestedScrollAccepted(parent, child, view, axes, type);
                return true;
            }
            if (parent instanceof android.view.View) {
                child = (android.view.View) parent;
            }
            parent = parent.getParent();
        }
        return false;
    }

    public final void stopNestedScroll(int type) {
        android.view.ViewParent nestedParent = getParentForType(type);
        if (nestedParent != null) {
            // Stopping a type with no stored ancestor does nothing.
            NestedParentCalls.onStopNestedScroll(nestedParent, view, type);
            if (type == 0) {
                touchNestedParent = null;
            } else if (type == 1) {
                nonTouchNestedParent = null;
            }
        }
    }
}
