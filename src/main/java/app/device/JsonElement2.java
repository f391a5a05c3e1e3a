/*
 * Base for JSON values whose toString serializes the value as text. It writes through a writer
 * object wrapped around a StringWriter and returns the collected string.
 */
package app.device;

import java.io.IOException;
import java.io.StringWriter;

import app.json.JsonStreams;
import app.json.bind.JsonAdapters;
import app.json.bind.JsonElementAdapter;

public abstract class JsonElement2 {
    @Override
    public final String toString() {
        try {
            StringWriter stringWriter = new StringWriter();
            GeoPoint geoPoint = new GeoPoint(stringWriter);
            geoPoint.lenient = true;
            JsonElementAdapter adapter = JsonAdapters.JSON_ELEMENT;
            JsonStreams.write(geoPoint, this);
            return stringWriter.toString();
        } catch (IOException e) {
            // Any IOException becomes an unchecked AssertionError, so toString declares no checked
            // exception.
            throw new AssertionError(e);
        }
    }
}
