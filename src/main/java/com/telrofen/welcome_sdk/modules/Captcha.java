/*
 * Declares a module with no ordering constraints: its configuration check accepts any list of
 * registered modules without throwing.
 */
package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

public class Captcha extends BaseModule {

    public Captcha() {
        super(Modules.OTP);
    }

    @Override
    public void verifyConfiguration(List<Modules> registeredModules)
            throws ModuleConfigurationException {
        // No ordering constraints for this module.
    }

}
