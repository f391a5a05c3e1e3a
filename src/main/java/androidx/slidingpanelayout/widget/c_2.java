/*
 * Accessibility delegate for a sliding pane layout that reports it under the SlidingPaneLayout
 * class name. The base delegate fills a separate copy of the node, and only chosen fields are
 * carried over into the real node. The parent link is set by hand, and only children the layout
 * does not report as dimmed are exposed. Events from dimmed children are also held back, so those
 * children stay out of both the node tree and the event stream.
 */
package androidx.slidingpanelayout.widget;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.WeakHashMap;

import nodeinfo.NodeInfoWrapper;

import viewsupport.AccessibilityDelegateBase;
import viewsupport.ViewSupport;

public final class c_2 extends AccessibilityDelegateBase {
    /**
     * Layout whose children are filtered and whose isDimmed check decides what accessibility
     * services can reach.
     */
    public final SlidingPaneLayout b;
    /**
     * Scratch rectangle for copying screen bounds, reused on every call instead of allocated each
     * time.
     */
    public final Rect a = new Rect();

    public c_2(SlidingPaneLayout slidingPaneLayout) {
        this.b = slidingPaneLayout;
    }

    @Override // viewsupport.AccessibilityDelegateBase
    public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(host, event);
        event.setClassName("androidx.slidingpanelayout.widget.SlidingPaneLayout");
    }

    @Override // viewsupport.AccessibilityDelegateBase
    public final void onInitializeAccessibilityNodeInfo(View host, NodeInfoWrapper info) {
        // The base delegate works on this copy, not on info, so any child or parent links it sets
        // stay out of the final node; only the fields copied below reach info.
        AccessibilityNodeInfo infoCompat = AccessibilityNodeInfo.obtain(info.wrapped);
        
        super.onInitializeAccessibilityNodeInfo(host, new NodeInfoWrapper(infoCompat));
        
        infoCompat.getBoundsInScreen(this.a);
        info.setBoundsInScreen(this.a);
        
        info.wrapped.setVisibleToUser(infoCompat.isVisibleToUser());
        info.wrapped.setPackageName(infoCompat.getPackageName());
        info.setClassName(infoCompat.getClassName());
        info.setContentDescription(infoCompat.getContentDescription());
        info.wrapped.setEnabled(infoCompat.isEnabled());
        info.wrapped.setClickable(infoCompat.isClickable());
        info.wrapped.setFocusable(infoCompat.isFocusable());
        info.wrapped.setFocused(infoCompat.isFocused());
        info.wrapped.setAccessibilityFocused(infoCompat.isAccessibilityFocused());
        info.wrapped.setSelected(infoCompat.isSelected());
        info.wrapped.setLongClickable(infoCompat.isLongClickable());
        info.addActions(infoCompat.getActions());
        info.wrapped.setMovementGranularities(infoCompat.getMovementGranularities());
        
        info.setClassName("androidx.slidingpanelayout.widget.SlidingPaneLayout");
        // A virtual id of -1, together with setSource(host), ties the node to the host view
        // itself.
        info.virtualDescendantId = -1;
        info.wrapped.setSource(host);
        
        WeakHashMap viewMap = ViewSupport.viewMap;
        ViewParent parent = host.getParentForAccessibility();
        // The parent is set only when the accessibility parent is a View; otherwise info keeps no
        // parent.
        if (parent instanceof View) {
            info.parentVirtualDescendantId = -1;
            info.wrapped.setParent((View) parent);
        }
        
        int childCount = this.b.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = this.b.getChildAt(i);
            // A child is exposed only if the layout does not report it as dimmed and its
            // visibility is 0 (VISIBLE). Each exposed child is set to importance 1 so services do
            // not skip it.
            if (!this.b.isDimmed(child)) {
                if (child.getVisibility() == 0) {
                    child.setImportantForAccessibility(1);
                    info.wrapped.addChild(child);
                }
            }
        }
    }

    @Override // viewsupport.AccessibilityDelegateBase
    public final boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        // Returning false drops events from dimmed children before the base delegate sees them,
        // which matches their absence from the node tree built above.
        if (this.b.isDimmed(child)) {
            return false;
        }
        return super.onRequestSendAccessibilityEvent(host, child, event);
    }
}
