package app.serialization;

import kotlinx.serialization.KSerializer;

public final class ActionAdapter {
    /**
     * Returns the DaoFactory.INSTANCE of app.serialization, not the solsavel one.
     */
    public final KSerializer serializer() {
        return DaoFactory.INSTANCE;
    }
}
