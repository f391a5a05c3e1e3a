/*
 * Creates the client request-lifecycle plugin definition once, at class load, under the name
 * "RequestLifecycle". It also provides a logger named after the request-lifecycle plugin.
 */
package app.client;

public abstract class RequestLifecyclePlugin {
    public static final logging.LogWriter LOGGER = loggers.LogWriterFactory.create("io.ktor.client.plugins.HttpRequestLifecycle");
    public static final plugin.PluginDefinition PLUGIN;
    static {
        io.ktor.client.plugins.b_2 body = new io.ktor.client.plugins.b_2(6);
        PLUGIN = plugindsl.PluginFactory.create("RequestLifecycle", new co.fentetia.sdui.dto.props.ConstantSupplier(4), body);
    }
}
