/*
 * Builds the SDK's local storage objects from an Application: a WelcomeDatabase named
 * "welcome-db", a DelayedOnboardingDatabase named "delayed-onboarding-db", a SharedPreferences
 * from PreferencesManager, and an ol.n_2 wrapping an o0_2. Each method carries @Singleton, so the
 * injection graph keeps one result of each per scope. The methods never call one another and share
 * only the static counters.
 */
package com.telrofen.welcome_sdk.commons.providers;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.room.i0_2;

import com.google.android.gms.internal.vision.o0_2;
import com.google.android.gms.internal.vision.s_2;
import com.telrofen.welcome_sdk.data.local.DataStoreSharedPreferences;
import com.telrofen.welcome_sdk.data.local.PreferencesManager;
import com.telrofen.welcome_sdk.data.local.db.Callback;
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;

import javax.inject.Singleton;

public final class DatabaseModule {
    // Call counters; their parity picks some branches.
    private static int step = 1;
    private static int lastStep;

    @Singleton
    public final WelcomeDatabase provideWelcomeDatabase(Application application) {
        int i = step + 45;
        lastStep = i % 128;
        int i3 = i % 2;
        // Migrations are registered on this builder, and b() is the last call made on it, so they
        // are in place before the database object is produced.
        i0_2 builder = k00.a_2.b0(application, WelcomeDatabase.class, "welcome-db");
        if (i3 != 0) {
            p9.b_2[] migrationArr2 = new p9.b_2[0];
            migrationArr2[1] = WelcomeDatabase.FIRST_MIGRATION;
            builder.a(migrationArr2);
            p9.b_2[] migrationArr = new p9.b_2[0];
            migrationArr[0] = WelcomeDatabase.SECOND_MIGRATION;
            builder.a(migrationArr);
        } else {
            // FIRST_MIGRATION is passed to the builder before SECOND_MIGRATION, with one call
            // each.
            builder.a(WelcomeDatabase.FIRST_MIGRATION);
            builder.a(WelcomeDatabase.SECOND_MIGRATION);
        }
        WelcomeDatabase welcomeDatabase = (WelcomeDatabase) builder.b();
        return welcomeDatabase;
    }

    @Singleton
    public final SharedPreferences provideSharedPreferences(Application application) {
        lastStep = (step + 17) % 128;
        // PreferencesManager.create returns a DataStoreSharedPreferences, which is returned here
        // through the SharedPreferences type, so callers see only that interface.
        DataStoreSharedPreferences preferences = PreferencesManager.create(application);
        int i = lastStep + 71;
        step = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return preferences;
    }

    @Singleton
    public final ol.n_2 provideVisionClient(Application application) {
        // Each call makes new s_2 and o0_2 objects and wraps the o0_2 in a new ol.n_2. Reuse
        // across calls comes only from the singleton scope.
        s_2 settings = new s_2();
        o0_2 internalClient = new o0_2(application, settings);
        ol.n_2 client = new ol.n_2(internalClient);
        step = (lastStep + 67) % 128;
        return client;
    }

    @Singleton
    public final DelayedOnboardingDatabase provideDelayedOnboardingDatabase(Application application) {
        i0_2 builder = k00.a_2.b0(application, DelayedOnboardingDatabase.class, "delayed-onboarding-db");
        // The Callback is added to the builder's d collection before b() runs, so it is already on
        // the builder when the database is built.
        builder.d.add(new Callback());
        DelayedOnboardingDatabase database = (DelayedOnboardingDatabase) builder.b();
        int i = step + 21;
        lastStep = i % 128;
        if (i % 2 != 0) {
            int i2 = 86 / 0;
        }
        return database;
    }
}
