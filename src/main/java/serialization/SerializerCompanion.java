/*
 * Returns the shared GeneratedRecordSerializer.INSTANCE, typed as z30.a_2, from serializer().
 */
package serialization;

public final class SerializerCompanion {
    public final z30.a_2 serializer() {
        return GeneratedRecordSerializer.INSTANCE;
    }
}
