/*
 * Represents JSON null with a shared INSTANCE. Every JsonNull equals every other, and all share
 * one hash code taken from the class.
 */
package app.device;

public final class JsonNull extends JsonElement2 {

    public static final JsonNull INSTANCE = new JsonNull();


    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof JsonNull);
    }

    @Override
    public final int hashCode() {
        return JsonNull.class.hashCode();
    }
}
