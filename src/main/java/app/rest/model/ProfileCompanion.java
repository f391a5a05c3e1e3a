/*
 * Every call returns the same ProfileDtoSerializer singleton, typed as z30.a_2.
 */
package app.rest.model;

public final class ProfileCompanion {
    public final z30.a_2 serializer() {
        return ProfileDtoSerializer.INSTANCE;
    }
}
