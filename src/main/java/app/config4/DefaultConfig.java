/*
 * Holds a shared default configuration: each instance fixes maxRetries at 2 and takes its
 * dispatcher from ConfigDefaults.DISPATCHER when constructed, and DEFAULT is one such instance
 * built at class load.
 */
package app.config4;

import app.common.LambdaAdapter;

public final class DefaultConfig {
    public static final DefaultConfigCompanion Companion = new DefaultConfigCompanion();

    public static final DefaultConfig DEFAULT = new DefaultConfig();
    public final int maxRetries;
    public final LambdaAdapter dispatcher;

    public DefaultConfig() {
        LambdaAdapter dispatcher = ConfigDefaults.DISPATCHER;
        this.dispatcher = dispatcher;
        this.maxRetries = 2;
    }

}
