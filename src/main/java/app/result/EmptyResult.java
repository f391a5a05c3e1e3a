/*
 * Result subclass that passes every argument unchanged to BaseResult2 and provides one shared
 * empty instance.
 */
package app.result;

import java.util.Collection;

import kotlin.collections.EmptyList;

import app.model.EmptyBlob;

// class: EmptyResult
// methods: 0
// static fields: 1
// fields: 0
public final class EmptyResult extends BaseResult2 {

    /**
     * EMPTY has a null payload, label and meta, kind FaceAnalysisInput.empty, and empty item and
     * error lists, so its collections can be iterated without null checks.
     */
    public static final EmptyResult EMPTY = new EmptyResult(
            null,
            null,
            null,
            FaceAnalysisInput.empty,
            EmptyList.INSTANCE,
            EmptyList.INSTANCE
    );

    public EmptyResult(Object payload, String label, Object meta, EmptyBlob kind, Collection items, Collection errors) {
        super(payload, label, meta, kind, items, errors);
    }
}
