/*
 * Declares a factory that builds a value adapter for a requested type, given the converter that
 * asks for it.
 */
package app.device;

import app.json.JsonConverter;
import app.json.ValueAdapter;
import app.json.reflect.TypeRef;

public interface AdapterFactory {
    ValueAdapter create(JsonConverter converter, TypeRef type);
}
