/*
 * Immutable base for results that holds a payload, label, meta value, kind, and item and error
 * collections, all fixed at construction. Subclasses choose what to pass; ListResult, for example,
 * always passes a null label and meta. getDefaults returns an empty list unless a subclass
 * overrides it.
 */
package app.result;

import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;

import app.model.EmptyBlob;

// class: BaseResult2
// methods: 5
// static fields: 0
// fields: 6
public abstract class BaseResult2 {

    public final Object payload;
    public final String label;
    public final Object meta;
    public final EmptyBlob kind;
    public final Collection items;
    public final Collection errors;

    /**
     * No argument is checked. Nulls are stored as given, so the getters can return null.
     */
    public BaseResult2(Object payload, String label, Object meta, EmptyBlob kind, Collection items, Collection errors) {
        this.payload = payload;
        this.label = label;
        this.meta = meta;
        this.kind = kind;
        this.items = items;
        this.errors = errors;
    }

    public final EmptyBlob getKind() {
        return kind;
    }

    public final Collection getErrors() {
        return errors;
    }

    public final Collection getItems() {
        return items;
    }

    /**
     * The only getter open to overriding. The base version returns the shared Kotlin empty list.
     */
    public List getDefaults() {
        return EmptyList.INSTANCE;
    }

    public final String getLabel() {
        return label;
    }
}
