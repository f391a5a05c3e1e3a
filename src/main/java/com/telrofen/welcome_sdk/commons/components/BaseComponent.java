/*
 * Declares the singleton-scoped dependency graph of the SDK as a set of getters: two Retrofit
 * instances told apart by @Named qualifiers, the Application, two local databases, shared
 * preferences, ID and selfie face detectors, the recognition manager and an Observable of it, a
 * barcode detector and a download-progress bus. DaggerBaseComponent supplies the implementation.
 */
package com.telrofen.welcome_sdk.commons.components;

import events.BaseConfirmDetailsViewModel;

import barcode.BarcodeDetector;

import android.app.Application;
import android.content.SharedPreferences;

import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeIdFaceDetector;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.data.remote.ProgressState;

import io.reactivex.Observable;

import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.Retrofit;

@Singleton
public interface BaseComponent {

    /**
     * Both Retrofit getters return the same type, so Dagger and any injection site tell them apart
     * only by these exact qualifier strings; a mismatch silently selects the other client.
     */
    @Named("securedRetrofit")
    Retrofit getRetrofitApi();

    @Named("unsecuredRetrofit")
    Retrofit getRetrofitApiUnsecure();

    Application getApplication();

    WelcomeDatabase getDatabase();

    DelayedOnboardingDatabase getDelayedOnboardingDatabase();

    SharedPreferences getSharedPreferences();

    IncodeIdFaceDetector getIdFaceDetector();

    IncodeSelfieFaceDetector getSelfieFaceDetector();

    RecogManager getRecogManager();

    BarcodeDetector getBarcodeDetector();

    Observable<RecogManager> getObservableRecogManager();

    BaseConfirmDetailsViewModel<ProgressState> getDownloadProgressBus();
}
