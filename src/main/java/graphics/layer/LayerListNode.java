/*
 * One layer entry. It links through next into either a per-key bucket chain or the registry's head
 * list. It draws itself by building a LayerParams and passing it to drawCallback. draw reads the
 * owning LayerRegistry's generation on each call, and remove edits the registry's map and list in
 * place.
 */
package graphics.layer;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeCoordinator;

import app.compose.ui.LayerUpdateCallback;

import composenode.DelegatableNodes;
import composenode.OwnerLookup;

import modifier.TrackedModifierNode;

import util.scatter.IntKeyedMap;

public final class LayerListNode {
    /**
     * Stored position and size; LayerRegistry.update draws with these rather than with fresh
     * values.
     */
    public long cachedPosition;
    public long cachedSize;
    public final LayerUpdateCallback drawCallback;
    public final int key;
    public long lastUpdated;
    public LayerListNode next;
    public final TrackedModifierNode paint;
    public final LayerRegistry owner;

    public LayerListNode(LayerRegistry layerRegistry, int key, TrackedModifierNode paint, LayerUpdateCallback drawCallback) {
        this.owner = layerRegistry;
        this.key = key;
        this.paint = paint;
        this.drawCallback = drawCallback;
        // Long.MIN_VALUE marks a node that has never been drawn, and LayerRegistry.update always
        // treats such a node as due.
        this.lastUpdated = Long.MIN_VALUE;
    }

    public final void draw(long position, long size, long clipBounds, long scale, float[] matrix) {
        LayerParams layerParams;
        long generation = this.owner.generation;
        TrackedModifierNode node = this.paint;
        NodeCoordinator coordinator = DelegatableNodes.requireCoordinator(node, 2);
        LayoutNode layoutNode = DelegatableNodes.requireLayoutNode(node);
        // Nothing is drawn unless the layout node's L() check passes.
        if (!layoutNode.L()) {
            layerParams = null;
        } else {
            NodeCoordinator layoutNodeCoordinator = (NodeCoordinator) layoutNode.G.outerCoordinator;
            // When this node's coordinator is the layout node's outer coordinator, position and
            // size pass through unchanged.
            if (!(layoutNodeCoordinator != coordinator)) {
                layerParams = new LayerParams(position, size, clipBounds, scale, generation, matrix, node);
            } else {
                // Converts the integer position to a float offset.
                long xBits = Float.floatToRawIntBits((int) (position >> 32));
                long offset = (Float.floatToRawIntBits((int) (position & 4294967295L)) & 4294967295L) | (xBits << 32);
                long measuredSize = coordinator.c;
                NodeCoordinator layoutNodeCoordinator2 = (NodeCoordinator) layoutNode.G.outerCoordinator;
                // The float offset is mapped through the outer coordinator's u with this
                // coordinator, then rounded back to packed ints.
                long rounded = mathutil.Preconditions.roundToPacked(layoutNodeCoordinator2.u(coordinator, offset));
                // The second value is the rounded position plus the coordinator's c, per axis. For
                // example, rounded (10, 20) with c (30, 40) gives (40, 60).
                layerParams = new LayerParams(rounded, (4294967295L & (((int) (rounded & 4294967295L)) + ((int) (measuredSize & 4294967295L)))) | (((long) (((int) (rounded >> 32)) + ((int) (measuredSize >> 32)))) << 32), clipBounds, scale, generation, matrix, node);
            }
        }
        if (layerParams != null) {
            this.drawCallback.invoke(layerParams);
        }
    }

    /** Unlinks this node from its key's bucket chain, or else from the registry's list. */
    public final void remove() {
        LayerRegistry layerRegistry = this.owner;
        IntKeyedMap buckets = layerRegistry.buckets;
        int key = this.key;
        // Removing the key takes the whole chain out of the map, so every path below that keeps a
        // chain must write a head back.
        LayerListNode bucketHead = (LayerListNode) buckets.remove(key);
        if (bucketHead != null) {
            if (bucketHead.equals(this)) {
                LayerListNode following = this.next;
                this.next = null;
                // A successor becomes the new bucket head and is written straight into the slot
                // found for the key.
                if (following != null) {
                    int index = buckets.findInsertIndex(key);
                    Object[] values = buckets.values;
                    Object replaced = values[index];
                    buckets.keys[index] = key;
                    values[index] = following;
                    return;
                }
                LayoutNode layoutNode = DelegatableNodes.requireLayoutNode(this.paint.node);
                // With no successor, the key stays removed. If the layout node's h flag is set,
                // the owner's rect manager is called with its b value and false.
                if (layoutNode.h) {
                    OwnerLookup.requireOwner(layoutNode).getRectManager().a.k(layoutNode.b, false);
                    return;
                }
                return;
            }
            // This node is not the head, so the original head is restored before the chain is
            // walked.
            int index = buckets.findInsertIndex(key);
            Object[] values = buckets.values;
            Object replaced = values[index];
            buckets.keys[index] = key;
            values[index] = bucketHead;
            while (true) {
                LayerListNode next = bucketHead.next;
                if (next == null) {
                    break;
                }
                if (next == this) {
                    bucketHead.next = this.next;
                    this.next = null;
                    return;
                }
                bucketHead = next;
            }
        }
        // Reached when the key had no chain, or when this node was not in it; the registry's head
        // list is searched next.
        LayerListNode current = layerRegistry.head;
        if (current == this) {
            layerRegistry.head = current.next;
            this.next = null;
            return;
        }
        LayerListNode following = current != null ? current.next : null;
        while (true) {
            LayerListNode previous = current;
            current = following;
            if (current == null) {
                break;
            }
            if (current == this) {
                if (previous != null) {
                    previous.next = current.next;
                }
                this.next = null;
                return;
            }
            following = current.next;
        }
    }
}
