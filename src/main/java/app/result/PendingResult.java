/*
 * Result variant with no extra state. It passes all six values to BaseResult2 unchanged, so it
 * differs from the base only by type.
 */
package app.result;

import java.util.Collection;

import app.model.EmptyBlob;

// class: PendingResult
// methods: 0
// static fields: 0
// fields: 0
public final class PendingResult extends BaseResult2 {

    public PendingResult(Object payload, String label, Object meta, EmptyBlob kind, Collection items, Collection errors) {
        super(payload, label, meta, kind, items, errors);
    }
}
