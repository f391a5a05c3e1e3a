/*
 * Turns a single JSONObject into either the result of a parsing or conversion call, or a
 * ready-made log message about that object. The constructor fixes which one, and kinds 0 to 18
 * delegate to other classes while kinds 19 to 24 and every other value build text.
 */
package app.dispatch5;

import app.util2.Utils;
import app.core2.b7_2;
import app.core2.ec;
import app.core2.gb_2;
import app.core2.i4_2;
import app.core2.jh;
import app.core2.l_2;
import app.core2.ne_2;
import app.core2.nf_2;
import app.core2.ng_2;
import app.core2.qh;
import app.core2.uh_2;
import app.core2.w3_2;
import app.core2.x9_2;
import functions.Supplier2;
import json.JsonFormatter;
import org.json.JSONObject;
import strings.StringHelper;

/** Produces a value or log message from {@code json} through the handler selected by {@code kind}. */
public final class JsonSupplier implements Supplier2 {
	public final int kind;
	public final JSONObject json;

	public JsonSupplier(final JSONObject o, final int ordinal) {
		kind = ordinal;
		json = o;
	}

	@Override
	public final Object invoke() {
		int i = this.kind;
		switch (i) {
			// Reached by any kind outside 0 to 24. Like cases 23 and 24, it passes the object
			// through JsonFormatter.format, whereas cases 19 to 22 hand the raw JSONObject to
			// StringHelper.concat.
			default:
				return Utils.concatStrings("Failed to deserialize the in-app message: ", JsonFormatter.format(json),
						". Returning null.");
			case 11:
				return l_2.b(json);
			case 14:
				return ng_2.a(json);
			case 12:
				return ne_2.a(json);
			case 5:
				return i4_2.c(json);
			case 9:
				return jh.b(json);
			case 19:
				return StringHelper.concat(
						"Short News card doesn't contain image url, parsing type as Text Announcement. JSON: ", json);
			case 18:
				return x9_2.b(json);
			case 16:
				// Unlike the other delegating cases, this one also passes the fixed key
				// "ab_install_attribution" ahead of the object.
				return uh_2.a("ab_install_attribution", json);
			case 0:
				return b7_2.a(json);
			case 1:
				return ec.a(json);
			case 2:
				return ec.b(json);
			case 3:
				return gb_2.a(json);
			case 6:
				return i4_2.d(json);
			case 7:
				return i4_2.e(json);
			case 8:
				return jh.c(json);
			case 13:
				return nf_2.k(json);
			case 15:
				return qh.b(json);
			case 17:
				return w3_2.b(json);
			case 4:
				return i4_2.b(json);
			case 10:
				return jh.d(json);
			case 20:
				return StringHelper.concat("Failed to deserialize feature flag Json: ", json);
			case 21:
				return StringHelper.concat("Failed to deserialize geofence Json:", json);
			case 22:
				return StringHelper.concat("Failed to deserialize geofence Json due to JSONException: ", json);
			case 23:
				return "In-app message type was unknown for in-app message: ".concat(JsonFormatter.format(json));
			case 24:
				return "Unknown in-app message type. Returning null: ".concat(JsonFormatter.format(json));
		}
	}
}
