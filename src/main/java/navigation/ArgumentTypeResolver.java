/*
 * Checks that a parsed argument's NavType agrees with the expected one. On a conflict it throws
 * XmlPullParserException with a message built from argType, foundType and value.data.
 */
package navigation;

import android.util.TypedValue;
import layout.LayoutUtils2;
import org.xmlpull.v1.XmlPullParserException;

public final class ArgumentTypeResolver {
    public static NavType checkNavType(TypedValue value, NavType navType, NavType expectedNavType, String argType,
            String foundType) throws XmlPullParserException {
        if (navType != null && navType != expectedNavType) {
            throw new XmlPullParserException(LayoutUtils2.stringBuilderOf("Type is ", argType, " but found ", foundType, ": ")
                    .append(value.data).toString());
        }
        // After the check, navType is either null or the same object as expectedNavType, so both
        // branches return expectedNavType.
        if (navType == null) {
            return expectedNavType;
        }
        return navType;
    }
}
