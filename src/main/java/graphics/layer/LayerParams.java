/*
 * Bundles packed pivot, size, clipBounds, scale and rotation longs with a matrix and a node.
 * Equality and hashing are defined over all of them.
 */
package graphics.layer;

import java.util.Arrays;

import modifier.TrackedModifierNode;

import packed.CredentialBlob;

public final class LayerParams {
    public final TrackedModifierNode colorFilter;
    public final float[] matrix;
    public final long pivot, size, rotation, clipBounds, scale;

    /**
     * The parameters run pivot, size, clipBounds, scale, rotation, which differs from the field
     * order. LayerListNode.draw passes the registry generation in the rotation slot.
     */
    public LayerParams(long pivot, long size, long clipBounds, long scale, long rotation, float[] matrix, TrackedModifierNode colorFilter) {
        this.pivot = pivot;
        this.size = size;
        this.clipBounds = clipBounds;
        this.scale = scale;
        this.rotation = rotation;
        this.matrix = matrix;
        this.colorFilter = colorFilter;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean matricesEqual;
        if (this != obj) {
            if (obj != null && LayerParams.class == obj.getClass()) {
                LayerParams layerParams = (LayerParams) obj;
                // pivot, size and rotation must match exactly, while clipBounds and scale are
                // compared through CredentialBlob.isEqual.
                if (this.pivot == layerParams.pivot && this.size == layerParams.size && this.rotation == layerParams.rotation && CredentialBlob.isEqual(this.clipBounds, layerParams.clipBounds) && CredentialBlob.isEqual(this.scale, layerParams.scale)) {
                    float[] otherMatrix = layerParams.matrix;
                    float[] ownMatrix = this.matrix;
                    // Matrices match by contents. Two null matrices match, but a null matrix never
                    // matches a non-null one.
                    if (ownMatrix == null) {
                        matricesEqual = otherMatrix == null;
                    } else if (otherMatrix != null) {
                        matricesEqual = Arrays.equals(ownMatrix, otherMatrix);
                    } else {
                        matricesEqual = false;
                    }
                    // colorFilter is compared with its own equals, so it must be non-null on this
                    // instance.
                    if (matricesEqual && this.colorFilter.equals(layerParams.colorFilter)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long pivot = this.pivot;
        long size = this.size;
        long rotation = this.rotation;
        long clipBounds = this.clipBounds;
        long scale = this.scale;
        // Each long is folded to an int by XORing its two halves. The fields are then combined in
        // a fixed order with multiplier 31.
        int hashCode = (((int) (scale ^ (scale >>> 32))) + ((((((((((int) (pivot ^ (pivot >>> 32))) * 31) + ((int) (size ^ (size >>> 32)))) * 31) + ((int) (rotation ^ (rotation >>> 32)))) * 31) + ((int) (clipBounds ^ (clipBounds >>> 32)))) * 31))) * 31;
        float[] matrix = this.matrix;
        // Arrays.hashCode hashes the matrix by contents, which matches the Arrays.equals
        // comparison, so equal instances hash alike.
        return this.colorFilter.hashCode() + ((matrix != null ? Arrays.hashCode(matrix) : 0) + hashCode) * 31;
    }
}
