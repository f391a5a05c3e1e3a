/*
 * Turns one arbitrary object into either a delegated result or a log message about it, chosen by
 * kind. Kinds 3 to 8 and the default build messages, while 0, 1 and 2 pass the object on. Some
 * branches cast the object and need it to be of that type.
 */
package app.dispatch5;

import app.compat2.MiscHelpers;
import app.util2.Utils;
import app.core2.c9_2;
import app.core2.q2_2;
import app.core2.v7;
import functions.Supplier2;
import layout.LayoutUtils2;
import org.json.JSONArray;
import org.json.JSONObject;

/** Produces a value or log message from {@code value}, selected by {@code kind}. */
public final class ObjectMessageSupplier implements Supplier2 {
	public final int kind;
	public final Object value;

	/**
	 * The selector comes first and the value second, which is the reverse of the other suppliers
	 * in this package.
	 */
	public ObjectMessageSupplier(final int arg, final Object input) {
		kind = arg;
		value = input;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			default:
				return Utils.concatObject(value, "Could not add unsupported custom attribute type with value: ");
			case 8:
				// The value must be a JSONArray here, and a JSONObject in case 7, or the cast
				// throws ClassCastException. The number reported is the length of its toString()
				// text. No size check happens in this class, because 76800 appears only inside the
				// message.
				return LayoutUtils2.concatIntToString(((JSONArray) value).toString().length(), "JSON Array size (",
						" bytes) exceeds 76800");
			case 7:
				return LayoutUtils2.concatIntToString(((JSONObject) value).toString().length(), "JSON Object size (",
						" bytes) exceeds 76800");
			case 6:
				return Utils.concatObject(value, "Error parsing date ");
			case 0:
				return c9_2.a(value);
			case 1:
				return q2_2.a(value);
			case 4:
				return MiscHelpers.concatObject("Content card value from SharedPreferences: ",
						" is not a String and will not be migrated to DataStore.", value);
			case 5:
				return MiscHelpers.concatObject("Push max campaign value from SharedPreferences: ",
						" is not a Long and will not be migrated to DataStore.", value);
			case 3:
				return MiscHelpers.concatObject("Banner value from SharedPreferences: ",
						" is not a String and will not be migrated to DataStore.", value);
			case 2:
				return v7.a(value);
		}
	}
}
