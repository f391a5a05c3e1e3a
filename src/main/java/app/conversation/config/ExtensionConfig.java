/*
 * Copies four callbacks and one factory out of an app.lambda ConfigHolder into typed final fields.
 * Each value is cast as it is copied, so a holder field of the wrong type makes the constructor
 * throw ClassCastException.
 */
package app.conversation.config;

import kotlin.jvm.functions.Function1;

import app.function.Supplier2;

import app.lambda.ConfigHolder;

public final class ExtensionConfig {
    public final Function1 onLoaded;
    public final Function1 onError;
    public final Function1 onChange;
    public final Supplier2 loader;
    public final ExtensionFactory factory;

    private static final ExtensionConfigCompanion Companion =
            new ExtensionConfigCompanion();

    public ExtensionConfig(ConfigHolder config) {
        this.onLoaded = (Function1) config.onLoaded;
        this.onError = (Function1) config.onError;
        this.loader = (Supplier2) config.loader;
        this.onChange = (Function1) config.onChange;
        this.factory = (ExtensionFactory) config.factory;
    }
}
