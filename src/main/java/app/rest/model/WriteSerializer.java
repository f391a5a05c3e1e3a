/*
 * Every call returns the same WriteDtoSerializer singleton, typed as z30.a_2.
 */
package app.rest.model;

public final class WriteSerializer {
    public final z30.a_2 serializer() {
        return WriteDtoSerializer.INSTANCE;
    }
}
