/*
 * Result variant that adds a source object and its own defaults list. getDefaults returns that
 * list in place of the base empty list.
 */
package app.result;

import java.util.ArrayList;
import java.util.List;

import app.model.EmptyBlob;

// class: ListResult
// methods: 1
// static fields: 0
// fields: 2
public final class ListResult extends BaseResult2 {

    public final Object source;
    public final List defaults;

    public ListResult(Object payload, Object source, EmptyBlob kind, ArrayList items, List defaults, ArrayList errors) {
        // Label and meta are always null for this type. Only the payload, kind, items and errors
        // reach the base class.
        super(payload, null, null, kind, items, errors);
        this.source = source;
        this.defaults = defaults;
    }

    @Override
    public final List getDefaults() {
        return defaults;
    }
}
