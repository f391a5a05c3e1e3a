/*
 * Every call returns the same BrandDtoSerializer singleton, typed as z30.a_2.
 */
package app.rest.model;

public final class StateSerializer {
    public final z30.a_2 serializer() {
        return BrandDtoSerializer.INSTANCE;
    }
}
