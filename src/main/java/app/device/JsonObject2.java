/*
 * Represents a JSON object backed by an OrderedTreeMap. Equality and hash code depend only on the
 * map, so two objects with equal maps are equal.
 */
package app.device;

import mdi.sdk.OrderedTreeMap;

public final class JsonObject2 extends JsonElement2 {
    public final OrderedTreeMap map = new OrderedTreeMap();

    @Override
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof JsonObject2) && ((JsonObject2) obj).map.equals(this.map));
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }
}
