/*
 * Returns the shared DaoFactory.INSTANCE of this package as its serializer.
 */
package app.solsavel.serializer;

import kotlinx.serialization.KSerializer;

public final class ActionAdapter {
    public final KSerializer serializer() {
        return DaoFactory.INSTANCE;
    }
}
