package com.telrofen.welcome_sdk.data.local;

import android.app.Application;
import android.content.SharedPreferences;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;

import viewmodel.BaseConfirmDetailsViewModel;
import java.nio.ByteBuffer;
import javax.inject.Inject;

@ApplicationScope
public class LocalDataSource {

    private final Application app;
    private final SharedPreferences prefs;
    private final WelcomeDatabase db;
    private final BaseConfirmDetailsViewModel registeredConfirmVm;
    private static int outerBranchState;
    private static byte[] decryptionBytes = null;
    private static final int decryptionSeed = 0;
    private static char[] encodedChars;
    private static long charKey;
    private static int outerBranchStep;
    private static int branchState;
    private static int branchStep;

    static {
        try {
            initStrings();
            outerBranchState = 0;
            outerBranchStep = 1;
            branchState = 0;
            branchStep = 1;
            // Unpacks the encoded character table from its byte form.
            char[] cs = new char[2353];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 2353);
            encodedChars = cs;
            charKey = 3892260264845989309L;
        } catch (Throwable undeclared$) {
            throw rethrowUnchecked(undeclared$);
        }
    }

    @Inject
    public LocalDataSource(
            Application app,
            SharedPreferences prefs,
            WelcomeDatabase db
    ) {
        this.app = app;
        this.prefs = prefs;
        this.db = db;
        this.registeredConfirmVm = new BaseConfirmDetailsViewModel();
    }

}
