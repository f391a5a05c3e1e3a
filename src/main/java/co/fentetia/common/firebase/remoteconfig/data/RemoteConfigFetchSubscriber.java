/*
 * Runs a Firebase Remote Config fetch-and-activate as an RxJava Completable, optionally loading
 * in-app defaults from an XML resource first. When a defaults resource id is given, subscribe
 * reads its entry elements into a map of key text to value text. It then sets those defaults and
 * chains the fetch onto that task's success; without an id it fetches directly. Success of the
 * final task goes to the emitter through a lambda wrapper, and any failure goes to onError.
 */
package co.fentetia.common.firebase.remoteconfig.data;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

import java.io.IOException;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class RemoteConfigFetchSubscriber implements CompletableOnSubscribe
{
    public final Integer defaultsResId;
    public final RxFirebaseRemoteConfig remoteConfig;
    
    public RemoteConfigFetchSubscriber(final Integer defaultsResId, final RxFirebaseRemoteConfig remoteConfig) {
        this.defaultsResId = defaultsResId;
        this.remoteConfig = remoteConfig;
    }
    
    @Override
    public final void subscribe(final CompletableEmitter emitter) {
        final RxFirebaseRemoteConfig remoteConfig = this.remoteConfig;
        final FirebaseRemoteConfig config = remoteConfig.getConfig();
        final Integer defaultsResId = this.defaultsResId;
        Task<Boolean> task;
        // A null id skips defaults entirely and starts the fetch at once.
        if (defaultsResId == null) {
            task = config.fetchAndActivate();
        }
        else {
            // The id is unboxed only on this branch, where it is known to be non-null.
            final int intValue = defaultsResId;
            // The config's own context is private to the SDK: its app is the default one.
            final Context context = FirebaseApp.getInstance().getApplicationContext();
            // Missing resources or a parse error leave this map partly filled or empty, yet
            // defaults are still set from it and the fetch still runs.
            final HashMap<String, Object> hashMap = new HashMap<String, Object>();
            try {
                final Resources resources = context == null ? null : context.getResources();
                if (resources == null) {
                    Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
                }
                else {
                    final XmlPullParser xml = resources.getXml(intValue);
                    int eventType = xml.getEventType();
                    // Across events, tagName is the open element, and key and value collect the
                    // current entry's texts.
                    String tagName = null;
                    String key = null;
                    String value = null;
                    // 1 = end of document, 2 = start tag, 3 = end tag, 4 = text
                    for (; eventType != 1; eventType = xml.next()) {
                        if (eventType == 2) {
                            // Every start tag replaces tagName, so text read while entry or the
                            // root element is open falls through to the unexpected-tag warning.
                            tagName = xml.getName();
                        }
                        else if (eventType == 3) {
                            // Closing an entry commits its pair; for example, an entry with key a
                            // and value 1 stores a mapped to the string 1, since all values are
                            // kept as text.
                            if (xml.getName().equals("entry")) {
                                if (key != null && value != null) {
                                    hashMap.put(key, value);
                                }
                                else {
                                    // An entry lacking a key or a value is dropped with a warning
                                    // and parsing goes on.
                                    Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                                }
                                // Reset so that one entry's key or value never carries into the
                                // next entry.
                                key = null;
                                value = null;
                            }
                            // Clearing on any end tag keeps text after a closing tag from being
                            // stored as a key or value.
                            tagName = null;
                        }
                        else if (eventType == 4 && tagName != null) {
                            // hash codes of "key" and "value"
                            final int hashCode = tagName.hashCode();
                            if (hashCode != 106079) {
                                // equals confirms the match, since another string could share the
                                // same hash.
                                if (hashCode == 111972721 && tagName.equals("value")) {
                                    value = xml.getText();
                                    // continue skips the warning below once a known tag's text is
                                    // stored.
                                    continue;
                                }
                            }
                            else if (tagName.equals("key")) {
                                key = xml.getText();
                                continue;
                            }
                            Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                        }
                    }
                }
            }
            catch (XmlPullParserException | IOException ex) {
                // A parse error stops parsing but is only logged, and entries stored before it are
                // kept.
                Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", (Throwable)ex);
            }
            final Task<Void> setDefaultsTask = config.setDefaultsAsync(hashMap);
            // The fetch starts only after the defaults are set; if setting them fails, the chained
            // task fails with that error and no fetch runs.
            task = setDefaultsTask.onSuccessTask(ignored -> config.fetchAndActivate());
        }
        // The wrapper gets the emitter, and the task's Boolean result is passed to its invoke.
        final RxFirebaseRemoteConfigFetchAndActivateLambda onActivated = new RxFirebaseRemoteConfigFetchAndActivateLambda(emitter);
        task.addOnSuccessListener(onActivated::invoke);
        // The listeners sit on the final task, so a failure in either the defaults step or the
        // fetch reaches onError.
        task.addOnFailureListener(emitter::onError);
    }
}
