/*
 * Base for the auth fragments: on attach it gets the auth component for the host activity and
 * injects its fields, and it keeps a progress dialog that subclasses show and hide. Exit analytics
 * go through trackExit, which logs only when a subclass supplies an event name and merges in any
 * extra parameters the subclass adds. setUpViews records a back exit through onBackClicked, then
 * resets the auth state manager.
 */
package co.fentetia.legacy.auth.fragments.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.fentetia.analytics.amplitude.Amplitude2;
import co.fentetia.analytics.amplitude.events.AmplitudeEvent;
import co.fentetia.analytics.amplitude.AmplitudeExit;
import co.fentetia.atlas.auth.domain.states.AuthStatesManager;
import co.fentetia.atlas.auth.storage.AuthDataStorage;
import co.fentetia.legacy.core.component.AuthComponent;
import co.fentetia.atlas.auth.data.datasource.AuthDataSource;
import co.fentetia.legacy.dagger.DaggerWrapper;
import co.fentetia.legacy.dialogs.TalaProgressDialog2;
import co.fentetia.legacy.preferences.AppPreferences;
import co.fentetia.common.core.i18n.LocaleManager;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public abstract class BaseAuthFragment extends AuthFragment {

  /**
   * Created in onActivityCreated, so showProgressIndicator and dismissProgressIndicator may only
   * be called after that point.
   */
  private TalaProgressDialog2 progressDialog;

  @Inject protected AuthDataSource dependencies;
  @Inject protected AppPreferences preferences;
  @Inject protected AuthStatesManager stateMachine;
  @Inject protected AuthDataStorage authStorage;
  @Inject protected LocaleManager navigator;

  protected m.b.f0.b disposables = new m.b.f0.b();

  protected void hideKeyboard(final @NonNull View view) {
    final InputMethodManager inputMethodManager =
      (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
  }

  /**
   * The default null makes trackExit log nothing; a subclass returns a non-empty name to turn exit
   * events on.
   */
  protected String getAnalyticsEventName() {
    return null;
  }

  protected @Nullable Map<String, Object> getAnalyticsParams() {
    return null;
  }

  /**
   * Subclasses with injected fields of their own override this to call inject with their own type.
   */
  protected void attachComponent(@NonNull final AuthComponent authComponent) {
    authComponent.inject(this);
  }

  @Override public void setUpViews() {
    this.onBackClicked();
    stateMachine.reset();
  }

  public final void onBackClicked() {
    trackExit(AmplitudeExit.BACK);
  }

  public void dismissProgressIndicator() {
    progressDialog.dismiss();
  }

  protected final void trackExit(final AmplitudeExit trigger) {
    final String eventName = getAnalyticsEventName();
    if (TextUtils.isEmpty(eventName)) {
      return;
    }

    // Exit parameters are built first and the subclass extras are put over them, so an extra with
    // the same key replaces the exit value.
    final HashMap<String, Object> params = AmplitudeEvent.withExit(trigger).build();
    final Map<String, Object> extraParams = getAnalyticsParams();
    if (extraParams != null) {
      params.putAll(extraParams);
    }

    Amplitude2.logEvent(eventName, params);
  }

  @Override public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    progressDialog = new TalaProgressDialog2(getActivity());
  }

  @Override public void onAttach(@NonNull final Context context) {
    // Injection runs before super.onAttach, so the injected fields are already set when the
    // superclass attach code runs.
    attachComponent(DaggerWrapper.getAuthComponent(requireActivity()));
    super.onAttach(context);
  }

  @Override public void onDestroyView() {
    disposables.e();
    super.onDestroyView();
  }

  public void showProgressIndicator() {
    progressDialog.show();
  }
}
