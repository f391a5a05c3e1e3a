/*
 * Mutable client configuration: an ordered set of allowed names, ordered attributes, and a default
 * charset.
 */
package app.client;

import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class ConfigState {
    public final LinkedHashSet allowedNames = new LinkedHashSet();
    public final LinkedHashMap attributes = new LinkedHashMap();
    public final Charset charset = text.CharsetDefaults.DEFAULT;
}
