/*
 * Reads a configuration stored in a Bundle under the key ZENDESK_CONFIGURATION, checked against
 * the requested class.
 */
package zendesk.config;

import android.os.Bundle;

import java.io.Serializable;

import zendesk.configurations.Configuration;

public final class ZendeskConfigurationExtractor {
    public static Configuration extractConfiguration(Bundle bundle, Class cls) {
        Serializable serializable;
        // Returns null for a null bundle, a missing key, or a value that is not an instance of
        // cls. A stored null also returns null, because isInstance(null) is false.
        if (bundle == null || !bundle.containsKey("ZENDESK_CONFIGURATION")) {
            return null;
        }
        Serializable serializable2 = bundle.getSerializable("ZENDESK_CONFIGURATION");
        if (!cls.isInstance(serializable2)) {
            serializable = null;
        } else {
            serializable = serializable2;
        }
        return (Configuration) serializable;
    }
}
