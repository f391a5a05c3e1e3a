/*
 * Wraps an HMS HmsInstanceId inside an XBox so callers can request a push token through this
 * XObject. getInstance checks that the HMS environment is active, obtains the HMS instance and
 * boxes it. getToken unwraps that instance, derives the app id from the Context stored inside it,
 * and asks for a token. Both public methods throw RuntimeException when GlobalEnvSetting.isHms()
 * is false.
 */
package org.norvevik.f.iid;

import android.content.Context;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.utils.Util;

import java.io.IOException;
import java.lang.reflect.Field;

import org.norvevik.g.utils.GlobalEnvSetting;
import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XObject;
import org.norvevik.g.utils.XmsLog;

public class ExtensionHmsInstanceId extends XObject {
    public ExtensionHmsInstanceId(XBox xBox) {
        super(xBox);
    }

    private String getAppId() {

        // Reads the Context held by the wrapped HmsInstanceId through reflection.
        Context context = null;
        try {
            Field[] declaredFields = com.huawei.hms.aaid.HmsInstanceId.class.getDeclaredFields();
            Field field1 = null;
            for (Field f :
                    declaredFields) {
                // Matches the declared type name exactly, so only a field declared as Context
                // itself is picked, and the first such field wins.
                if (f.getType().getName().equals("android.content.Context")) {
                    field1 = f;
                    break;
                }
            }
            field1.setAccessible(true);
            context = (Context) field1.get(this.getHInstance());
        } catch (IllegalAccessException ex) {
            XmsLog.d("XMSRouter", ex.toString());
        }
        // An IllegalAccessException leaves context null, so a failed read ends here instead of
        // reaching Util.getAppId.
        if (context == null) {
            throw new RuntimeException("context cannot be null");
        }
        return Util.getAppId(context);
    }

    public static ExtensionHmsInstanceId getInstance(Context context) {

        if (!GlobalEnvSetting.isHms()) {
            throw new RuntimeException("Not Supported");
        }


        XmsLog.d("XMSRouter", "((com.huawei.hms.aaid.HmsInstanceId) this.getHInstance()).getInstance(context)");
        com.huawei.hms.aaid.HmsInstanceId hResult = com.huawei.hms.aaid.HmsInstanceId.getInstance(context);
        // A null HMS instance yields null rather than an empty wrapper.
        return hResult != null ? new ExtensionHmsInstanceId(new XBox(null, hResult)) : null;
    }

    public String getToken() throws IOException {

        if (!GlobalEnvSetting.isHms()) {
            throw new RuntimeException("Not Supported");
        }


        XmsLog.d("XMSRouter", "((com.huawei.hms.aaid.HmsInstanceId) this.getHInstance()).getToken(getAppId(), DEFAULT_TOKEN_SCOPE)");
        try {
            return ((com.huawei.hms.aaid.HmsInstanceId) this.getHInstance()).getToken(getAppId(), "HCM");
        } catch (ApiException ae) {
            // ApiException is converted so getToken exposes IOException as its only checked
            // failure.
            throw new IOException(ae);
        }
    }

}
