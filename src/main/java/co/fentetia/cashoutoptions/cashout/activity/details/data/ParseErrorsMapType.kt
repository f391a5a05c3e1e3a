/*
 * Subclassing TypeToken keeps Map<String, String> at runtime for Gson deserialization.
 */
package co.fentetia.cashoutoptions.cashout.activity.details.data

import com.google.gson.reflect.TypeToken

class ParseErrorsMapType : TypeToken<Map<String, String>>()
