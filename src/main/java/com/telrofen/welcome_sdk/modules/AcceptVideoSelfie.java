/*
 * Defines a flow module whose only configuration check is an inherited ordering rule that compares
 * its place in the registered list with the video onboarding module.
 */
package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

public class AcceptVideoSelfie extends BaseModule {

    public AcceptVideoSelfie() {
        super(Modules.ACCEPT_VIDEO_SELFIE);
    }

    @Override
    public void verifyConfiguration(List<Modules> registeredModules) throws ModuleConfigurationException {
        verifyNotAfter(registeredModules, Modules.VIDEO_ONBOARDING);
    }

}
