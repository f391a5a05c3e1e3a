/*
 * Repairable variant that passes its XBox unchanged to UserRecoverableException and keeps no state
 * of its own.
 */
package org.norvevik.g.common;

import org.norvevik.g.utils.XBox;

public class ExtensionPlayServicesRepairableException extends UserRecoverableException {
    public ExtensionPlayServicesRepairableException(XBox xbox) {
        super(xbox);
    }
}
