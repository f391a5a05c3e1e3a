/*
 * Approval module that holds three flags (canceled, face match disabled, approved) and checks its
 * place in the flow. The check chooses which earlier modules to test against from whether QR scan,
 * ID capture or both are registered, and whether face matching is turned off.
 */
package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

public class Approval extends BaseModule {
    private boolean faceMatchDisabled;

    private boolean canceled;
    private boolean approved;

    public Approval() {
        super(Modules.USER_APPROVAL);
    }

    /**
     * Chains to the no-arg constructor first so the module identity is set before the three flags
     * are stored.
     */
    public Approval(final boolean canceled,
                    final boolean faceMatchDisabled,
                    final boolean approved) {
        this();
        this.canceled = canceled;
        this.faceMatchDisabled = faceMatchDisabled;
        this.approved = approved;
    }

    public final boolean isFaceMatchDisabled() {
        return faceMatchDisabled;
    }

    public final boolean isCanceled() {
        return canceled;
    }

    public final boolean isApproved() {
        return approved;
    }

    @Override
    public void verifyConfiguration(List<Modules> registeredModules) throws ModuleConfigurationException {

        final boolean breadth2d = registeredModules.contains(Modules.QR_SCAN);
        final boolean depth2d = registeredModules.contains(Modules.ID);
        // True only when both modules are registered; for example, the list [ID, QR_SCAN, SELFIE]
        // makes bi2d true.
        final boolean bi2d = breadth2d && depth2d;

        verifyIfAfter(registeredModules, Modules.SELFIE);

        // The combined case is tested first, so a list holding both ID and QR_SCAN never reaches
        // the ID-only or QR-only branch.
        if (bi2d) {
            if (!faceMatchDisabled) {
                verifyIfAfterEither(registeredModules, Modules.FACE_MATCH, Modules.INE_VALIDATION);
            } else {
                verifyIfAfter(registeredModules, Modules.INE_VALIDATION);
            }
        } else if (depth2d) {
            if (!faceMatchDisabled) {
                verifyIfAfter(registeredModules, Modules.FACE_MATCH);
            }
        } else if (breadth2d) {
            verifyIfAfter(registeredModules, Modules.INE_VALIDATION);
        } else {
            // Reached only when neither ID nor QR_SCAN is in the list.
            verifyIfAfterEither(registeredModules, Modules.ID, Modules.QR_SCAN);
        }

        // Runs after the branch checks, whichever branch ran.
        if (faceMatchDisabled) {
            verifyNotTogether(registeredModules, Modules.FACE_MATCH);
        }
    }

}
