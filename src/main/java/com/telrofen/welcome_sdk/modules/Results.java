/*
 * Module for showing results. It records which ID results fetch mode to use, ACCURATE by default,
 * and hands its configuration check to inherited ordering helpers that test against ID or QR scan
 * and against the selfie module.
 */
package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

public class Results extends BaseModule {

    private IncodeWelcome.IDResultsFetchMode fetchMode = IncodeWelcome.IDResultsFetchMode.ACCURATE;

    /**
     * Creates a new instance.
     */
    public Results() {
        super(Modules.SHOW_RESULTS);
    }

    /**
     * Creates a instance with custom fetch mode.
     */
    public Results(final IncodeWelcome.IDResultsFetchMode fetchMode) {
        // Chaining sets the module identity first; the ACCURATE default from the field initializer
        // is then replaced by the argument, which is stored even if null.
        this();

        this.fetchMode = fetchMode;
    }

    public final IncodeWelcome.IDResultsFetchMode getFetchMode() {
        return fetchMode;
    }

    @Override
    public void verifyConfiguration(List<Modules> registeredModules) throws ModuleConfigurationException {
        verifyIfAfterEither(registeredModules, Modules.ID, Modules.QR_SCAN);
        verifyIfAfter(registeredModules, Modules.SELFIE);
    }

}
