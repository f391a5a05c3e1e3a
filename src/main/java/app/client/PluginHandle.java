/*
 * Contract for a client plugin: installing it into an HttpClient, exposing its key, and building
 * its configuration.
 */
package app.client;

import io.ktor.client.HttpClient;

import kotlin.jvm.functions.Function1;

public interface PluginHandle {
    void install(Object plugin, HttpClient scope);

    keys.TypedKey getKey();

    Object configure(Function1 block);
}
