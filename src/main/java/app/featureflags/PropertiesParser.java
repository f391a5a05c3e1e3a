/*
 * A supplier bound to one feature flag. Its caseIndex chooses between parsing the flag's json into
 * a JSONObject and building a log message about the flag. Parse failures are logged through a new
 * PropertiesParser set to a message case, so the logger gets the failure text as a supplier rather
 * than as a string.
 */
package app.featureflags;

import app.dispatch2.StringUtils2;
import app.functions.Supplier2;
import app.logging.BrazeLogWriter;
import app.util2.Utils;

import com.braze.support.BrazeLogger;

import org.json.JSONException;
import org.json.JSONObject;

public final class PropertiesParser implements Supplier2 {
	public final int caseIndex;
	public final FeatureFlag featureFlag;

	public PropertiesParser(FeatureFlag featureFlag, int caseIndex) {
		this.caseIndex = caseIndex;
		this.featureFlag = featureFlag;
	}

	// Cases 0 and 1 parse the flag's properties JSON; the others build log messages.
	@Override // app.functions.Supplier2
	public final Object invoke() {
		String json;
		switch (this.caseIndex) {
			case 0: {
				FeatureFlag featureFlag = this.featureFlag;
				String flagJson = featureFlag.json;
				JSONObject properties;
				try {
					// Blank json yields an empty object without any parse attempt.
					properties = StringUtils2.isBlank(flagJson) ? new JSONObject() : new JSONObject(flagJson);
				} catch (JSONException e) {
					BrazeLogWriter.log(featureFlag, BrazeLogger.Priority.E, e, false, new PropertiesParser(featureFlag, 3), 4);
					// A malformed string is logged at error priority and replaced by an empty
					// object, so both paths return a JSONObject.
					properties = new JSONObject();
				}
				return properties;
			}
			case 1: {
				FeatureFlag featureFlag = this.featureFlag;
				String flagJson = featureFlag.json;
				JSONObject properties;
				try {
					properties = StringUtils2.isBlank(flagJson) ? new JSONObject() : new JSONObject(flagJson);
				} catch (JSONException e) {
					// This works like case 0, except that the logged message comes from case 2,
					// which builds the same text as case 3.
					BrazeLogWriter.log(featureFlag, BrazeLogger.Priority.E, e, false, new PropertiesParser(featureFlag, 2), 4);
					properties = new JSONObject();
				}
				return properties;
			}
			case 2:
				json = this.featureFlag.json;
				break;
			case 3:
				json = this.featureFlag.json;
				break;
			default: {
				FeatureFlag featureFlag = this.featureFlag;
				return String.valueOf(featureFlag != null ? Utils.concat("Successfully decoded feature flag: ", featureFlag.name) : null);
			}
		}
		return Utils.concat("Failed to parse properties JSON: ", json);
	}
}
