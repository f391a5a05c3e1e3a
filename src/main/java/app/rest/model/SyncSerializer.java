/*
 * Every call returns the same AttachmentResponseDtoSerializer singleton, typed as z30.a_2.
 */
package app.rest.model;

public final class SyncSerializer {
    public final z30.a_2 serializer() {
        return AttachmentResponseDtoSerializer.INSTANCE;
    }
}
