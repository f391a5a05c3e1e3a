package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

public class QRScan extends BaseModule {

    private boolean scanEnabled;

    /**
     * Create a new module.
     */
    public QRScan() {
        super(Modules.QR_SCAN);
        // Scanning defaults to on; only the boolean constructor turns it off.
        this.scanEnabled = true;
    }

    public QRScan(final boolean scanEnabled) {
        this();
        this.scanEnabled = scanEnabled;
    }

    public final boolean isScanEnabled() {
        return scanEnabled;
    }

    /**
     * @param registeredModules list of registered modules
     * @throws ModuleConfigurationException Exception if the module order of the starter
     *                                      is invalid
     */
    @Override
    public void verifyConfiguration(List<Modules> registeredModules)
            throws ModuleConfigurationException {
        // Runs first, so its exception is the one raised when both rules fail.
        verifyAddAndProcessDataNotAfterApprove(registeredModules);
        // This module must not come after INE_VALIDATION.
        verifyNotAfter(registeredModules, Modules.INE_VALIDATION);
    }

}
