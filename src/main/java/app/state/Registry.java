/*
 * Declares no methods and only holds the Companion and DEFAULT_REGISTRY constants.
 */
package app.state;

import app.dispatch6.DispatchAdapter;

public interface Registry {
    RegistryCompanion Companion = RegistryCompanion.INSTANCE;
    DispatchAdapter DEFAULT_REGISTRY = new DispatchAdapter(17);
}
