/*
 * Hosts the main home screen, wiring a Dagger home component, a presenter and a fragment factory,
 * and acting as the HomeView the presenter drives. onCreate injects dependencies and installs the
 * fragment factory before the base class restores state, then applies the theme, inflates the
 * layout, may show a one-time deep-link welcome dialog and, outside production, adds a
 * testing-information fragment. Each onResume notifies the presenter and fetches remote config
 * with the session id and app version; the result comes back through onGetResult and is passed to
 * the presenter. Back presses go to enabled dispatcher callbacks first, falling back to an exit
 * confirmation.
 */
package co.fentetia.legacy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentFactory;
import androidx.lifecycle.LifecycleOwnerKt;

import co.fentetia.common.core.domain.models.Money;
import co.fentetia.common.rebrand.style.StylesConfig;
import co.fentetia.common.utilities.logger.Logger;
import co.fentetia.common.utils.buildconfig.AppVersionStorage;
import co.fentetia.component.HomeComponent;
import co.fentetia.dagger.BindingsKt;
import co.fentetia.atlas.home.tabsnavigation.domain.Tab;
import co.fentetia.legacy.app.BuildConfig;
import co.fentetia.legacy.app.LayoutIds;
import co.fentetia.legacy.app.StringIds;
import co.fentetia.legacy.app.ViewIds;
import co.fentetia.legacy.base.BaseActivity;
import co.fentetia.legacy.cyc.dagger.home.HomeDependencies;
import co.fentetia.legacy.dagger.activity.HomeComponentInjector;
import co.fentetia.atlas.deeplink.welcomedialog.DeepLinkWelcomeDialog;
import co.fentetia.legacy.dialogs.TaskRootDialogs;
import co.fentetia.legacy.home.debug.TestingInformationFragment;
import co.fentetia.legacy.homescreen.HomePresenter;
import co.fentetia.legacy.homescreen.HomeView;
import co.fentetia.legacy.remote.tasks.ConfigFetchTask;
import co.fentetia.legacy.remote.tasks.FeedbackTask;
import co.fentetia.legacy.utilities.TalaBuildConfig;
import co.fentetia.referrals.presentation.rewards.ReferralRewardDialog;
import co.fentetia.referrals.data.TalaReferrerLocalStorage;
import co.fentetia.preferences.SecuritySettings;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeActivity extends BaseActivity implements FeedbackTask, HomeView, ReferralRewardDialog.Listener {

    @NonNull
    public static Intent getStartIntent(Context context) {
        // NEW_TASK with CLEAR_TASK clears the existing task, so this activity starts as the only
        // one in the task.
        return new Intent(context, HomeActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    @Inject
    HomePresenter presenter;
    @Inject
    SecuritySettings securitySettings;
    @Inject
    TalaReferrerLocalStorage talaReferrerLocalStorage;
    @Inject
    FragmentFactory fragmentFactory;
    @Inject
    StylesConfig stylesConfig;
    @Inject
    AppVersionStorage appVersionStorage;

    @NonNull
    public static Intent getStartIntentForTab(Context context, Tab tab) {
        // The tab travels as a Serializable extra under "tab", which getInitialTab reads back.
        return getStartIntent(context).putExtra("tab", tab);
    }

    @Nullable
    private Tab getInitialTab() {
        // Returns null when the intent has no "tab" extra.
        return (Tab) getIntent().getSerializableExtra("tab");
    }

    @Override
    protected void onCreate(Bundle savedInstance) {
        // Injection and setFragmentFactory must come before super.onCreate, because restoring
        // saved fragments there uses the factory.
        injectDependencies();
        getSupportFragmentManager().setFragmentFactory(fragmentFactory);
        super.onCreate(savedInstance);
        setTheme(stylesConfig.getThemeResId());
        setContentView(LayoutIds.activity_home);
        showWelcomeDialogIfNeeded();
        // Added only on a fresh start, since on recreation the fragment manager restores it, and
        // only in non-PROD builds.
        if (savedInstance == null && BuildConfig.environment != TalaBuildConfig.Environment.PROD) {
            getSupportFragmentManager().beginTransaction()
                    .add(ViewIds.testing_information_container, TestingInformationFragment.class, null)
                    .commitAllowingStateLoss();
        }
    }

    private String buildVersionConfigJson() {
        // Produces {"app_info":{"version":…}}; if put throws, the object built so far, such as
        // {"app_info":{}}, is still returned.
        JSONObject jsonObject = new JSONObject();

        try {
            JSONObject jsonObjectInner = new JSONObject();
            jsonObject.put("app_info", jsonObjectInner);
            jsonObjectInner.put("version", appVersionStorage.getAppVersion());
        } catch (JSONException e) {
            Logger.error(this, "JSON v1/android/config exception " + e.getMessage());
        }

        return jsonObject.toString();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Config is fetched on every resume, not only on first creation.
        presenter.onResume();
        fetchConfig();
    }

    private void fetchConfig() {
        final String sessionId = securitySettings.getSessionId();
        // The URL is host plus config path plus "?session_id=" and the stored session id; the body
        // is the version JSON from buildVersionConfigJson.
        new ConfigFetchTask(this, this, TalaBuildConfig.getHost() + this.getString(StringIds.config_path) + "?session_id=" + sessionId, buildVersionConfigJson()).execute();
    }

    @Override
    public void onBackPressed() {
        // Enabled callbacks, such as those registered through the injector's dispatcher, consume
        // the press before the exit dialog is considered.
        if (getOnBackPressedDispatcher().hasEnabledCallbacks()) {
            getOnBackPressedDispatcher().onBackPressed();
            return;
        }
        // The exit confirmation is shown only when no enabled callback handles the press.
        TaskRootDialogs.showExitConfirmation(this);
    }

    @Override
    public void onReferralRewardDialogClosed() {
        presenter.handleReferralRewardClosed();
    }

    @Override
    public void onGetResult(JSONObject jsonObject) {
        // Receives the config fetch result and leaves all handling to the presenter.
        presenter.onConfigResult(jsonObject);
    }

    @Override
    public void showReferralReward(@NonNull Money referralReward) {
        ReferralRewardDialog.newInstance(referralReward)
                .show(getSupportFragmentManager(), null);
    }

    private void showWelcomeDialog() {
        DeepLinkWelcomeDialog referralDialog = new DeepLinkWelcomeDialog();
        referralDialog.show(getSupportFragmentManager(), null);
    }

    private void showWelcomeDialogIfNeeded() {
        // Shown at most once: the stored flag is set right after showing, so later launches with
        // the same referrer skip it.
        if (talaReferrerLocalStorage.hasDeepLinkReferrer() && !talaReferrerLocalStorage.wasWelcomeDialogShown()) {
            showWelcomeDialog();
            talaReferrerLocalStorage.setWelcomeDialogShown();
        }
    }

    private void injectDependencies() {
        // Builds the home component from the dependencies found for this activity, bound to its
        // fragment manager and lifecycle scope.
        HomeComponent homeComponent = BindingsKt.findDependencies(this, HomeDependencies.class)
                .homeComponentBuilder()
                .bind(this, getSupportFragmentManager(), LifecycleOwnerKt.getLifecycleScope(this))
                .build();
        // The injector also gets the back dispatcher and the initial tab, so the intent's tab is
        // applied during injection.
        HomeComponentInjector.create(this, getOnBackPressedDispatcher(), getInitialTab(), getSupportFragmentManager(), homeComponent).inject(this);
    }
}
