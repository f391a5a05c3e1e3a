/*
 * Base activity that ties each screen to shared session and locale services. The injected fields
 * must be set before onCreate reaches applyLocale, or it reads a null field. The locale is applied
 * again on start and on each new intent. Each pause is recorded on the session tracker, and each
 * resume asks it whether the session has expired, logging out if so. The destroyed flag mirrors
 * the lifecycle for the Destroyable contract.
 */
package co.fentetia.legacy.common.presentation.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import co.fentetia.common.core.i18n.LocaleManager;
import co.fentetia.core.base.ui.lifecycle.Destroyable;
import co.fentetia.common.core.session.presentation.LogoutPerformer;
import co.fentetia.common.core.session.presentation.SessionTracker;

import javax.inject.Inject;

public abstract class BaseSessionControlActivity extends AppCompatActivity implements Destroyable {
    private boolean destroyed;
    @Inject
    public LocaleManager localeManager;
    @Inject
    public LogoutPerformer logoutPerformer;
    @Inject
    public SessionTracker sessionTracker;

    @Override
    public boolean isDestroyed() {
        return this.destroyed;
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        this.localeManager.applyLocale(this);
        this.destroyed = false;
    }

    @Override
    protected void onDestroy() {
        this.destroyed = true;
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        this.localeManager.applyLocale(this);
        super.onNewIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.sessionTracker.recordPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (this.sessionTracker.isSessionExpired()) {
            this.logoutPerformer.performLogout();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        this.localeManager.applyLocale(this);
    }
}
