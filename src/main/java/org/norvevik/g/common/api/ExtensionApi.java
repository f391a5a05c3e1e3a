/*
 * Abstract API handle typed by its options class, with construction from the XBox left to XObject.
 */
package org.norvevik.g.common.api;

import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XObject;

public abstract class ExtensionApi<XO extends Api.ApiOptions> extends XObject {
    public ExtensionApi(XBox xbox) {
        super(xbox);
    }
}
