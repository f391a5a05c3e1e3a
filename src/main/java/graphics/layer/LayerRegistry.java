/*
 * Keeps LayerListNode entries both in an int-keyed map of bucket chains and in a list starting at
 * head, along with shared generation, matrix, origin and extent. update redraws a node from its
 * stored position and size.
 */
package graphics.layer;

import util.scatter.IntKeyedMap;
import util.scatter.IntKeyedMaps;

import packed.CredentialBlob;

public final class LayerRegistry {
    public final IntKeyedMap buckets;
    public long extent;
    public long generation;
    public LayerListNode head;
    public float[] matrix;
    public long origin;
    public long version;

    public LayerRegistry() {
        IntKeyedMap empty = IntKeyedMaps.EMPTY;
        this.buckets = new IntKeyedMap();
        this.version = -1L;
        CredentialBlob.Companion.getClass();
        this.origin = 0L;
        this.extent = 0L;
    }

    public final void update(LayerListNode layerListNode, long clipBounds, long scale, float[] matrix, long timestamp) {
        long lastUpdated = layerListNode.lastUpdated;
        // Subtraction orders timestamps even across wraparound. Long.MIN_VALUE would overflow that
        // test, so it is checked on its own. If last is 10, now 10 skips the redraw and now 11
        // draws.
        boolean due = timestamp - lastUpdated > 0 || lastUpdated == Long.MIN_VALUE;
        if (due) {
            layerListNode.lastUpdated = timestamp;
            layerListNode.draw(layerListNode.cachedPosition, layerListNode.cachedSize, clipBounds, scale, matrix);
        }
    }
}
