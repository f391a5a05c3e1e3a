/*
 * Every call returns the same BrandsDtoSerializer singleton, typed as z30.a_2.
 */
package app.rest.model;

public final class EventSerializer {
    public final z30.a_2 serializer() {
        return BrandsDtoSerializer.INSTANCE;
    }
}
