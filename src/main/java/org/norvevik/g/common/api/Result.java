/*
 * Marker interface for results, with XImpl as its concrete form, built from an XBox through
 * XObject and adding nothing.
 */
package org.norvevik.g.common.api;

import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XInterface;
import org.norvevik.g.utils.XObject;

public interface Result extends XInterface {
    public static class XImpl extends XObject implements Result {
        public XImpl(XBox xbox) {
            super(xbox);
        }

    }

}
