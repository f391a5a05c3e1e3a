/*
 * Callback whose index picks its action on the given ZoomableNode. Index 0 returns the node's
 * isActive value. Any other index clears scrollEnabledOverride, cancels the pendingTask held by
 * the zoom state's mutatorMutex, and returns Unit.
 */
package app.zoom;

import app.adapter.WifiInfo2;

import functions.Supplier2;

import kotlin.Unit;

public final class ZoomDeferredAction implements Supplier2 {
    public final int index;
    public final ZoomableNode owner;

    public ZoomDeferredAction(ZoomableNode owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return this.owner.isActive;
            default:
                ZoomableNode zoomableNode = this.owner;
                zoomableNode.scrollEnabledOverride = null;
                ((WifiInfo2) zoomableNode.zoomState.mutatorMutex.pendingTask).cancel();
                return Unit.INSTANCE;
        }
    }
}
