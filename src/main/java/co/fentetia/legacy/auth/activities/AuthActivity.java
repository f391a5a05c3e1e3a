/*
 * Hosts the authentication flow. The state manager reports each new State, and the activity turns
 * it into an AuthFragment through the injected factory and shows it. A presenter receives auth
 * data, permission results and the destination read from the launching intent. Fragment
 * transactions are committed only while the activity is resumed; otherwise the newest fragment
 * waits in pendingFragment until onResumeFragments.
 */
package co.fentetia.legacy.auth.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import co.fentetia.common.rebrand.style.StylesConfig;
import co.fentetia.legacy.app.LayoutIds;
import co.fentetia.legacy.app.ViewIds;
import co.fentetia.atlas.auth.data.dto.UserAuthData;
import co.fentetia.legacy.auth.domain.states.AuthStateListener;
import co.fentetia.atlas.auth.domain.states.AuthStatesManager;
import co.fentetia.legacy.auth.domain.states.State;
import co.fentetia.legacy.auth.fragments.base.AuthFragment;
import co.fentetia.legacy.auth.fragments.base.AuthFragmentFactory;
import co.fentetia.legacy.auth.permissions.PermissionsActivity;
import co.fentetia.common.core.domain.models.PhoneNumber;
import co.fentetia.legacy.auth.utils.AuthNavigationUtils;
import co.fentetia.legacy.base.BaseActivity2;
import co.fentetia.legacy.dagger.DaggerWrapper;
import co.fentetia.atlas.android.core.presentation.Navigator;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import l.a;

public class AuthActivity extends BaseActivity2 implements AuthView, AuthStateListener
{
	/**
	 * Request code that marks results coming back from PermissionsActivity; results with any other
	 * code go to the current fragment.
	 */
	private static final int PERMISSIONS_REQUEST = 10001;

	@Inject
	a<AuthFragmentFactory> authFragmentFactoryProvider;
	@Inject
	a<AuthStatesManager> stateMachineProvider;
	@Inject
	a<AuthPresenter> presenterProvider;
	@Inject
	Provider<FragmentFactory> fragmentFactoryProvider;
	@Inject
	a<StylesConfig> themeProvider;

	/**
	 * Holds only the latest fragment requested while not resumed, so a second request before
	 * resuming replaces the first.
	 */
	private Fragment pendingFragment;
	/**
	 * True from onResumeFragments until onPause, and decides whether showFragment commits now or
	 * defers.
	 */
	private boolean resumed;
	/**
	 * Fragment for the current state, used for back presses and forwarded activity results, and
	 * relinked after recreation in restoreState.
	 */
	private AuthFragment currentFragment;

	private void injectDependencies()
	{
		DaggerWrapper.INSTANCE.getAppComponent(this).inject(this);
	}

	public static Intent createIntent(Context from, Navigator destination)
	{
		return createIntentWithPhoneNumber(from, destination, null);
	}

	public static Intent createIntentWithPhoneNumber(Context from, Navigator destination, @Nullable PhoneNumber phoneNumber)
	{
		Intent intent = new Intent(from, AuthActivity.class);
		// These flags start the activity in a new task and clear any existing one, so this screen
		// becomes the only one on the stack.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("EXTRA_AUTH_DESTINATION", destination);
		if (phoneNumber != null)
		{
			intent.putExtra("EXTRA_AUTH_PHONE_NUMBER", phoneNumber);
		}

		return intent;
	}


	private void applySoftInputMode()
	{
		DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
		// Width in dp is pixels divided by density. For example, 1080 px at density 3.0 gives 360
		// dp and turns on resize, while 640 px at 2.0 gives 320 dp and keeps the window's default
		// mode.
		float dpWidth = displayMetrics.widthPixels / displayMetrics.density;

		if (dpWidth >= 360.0f)
		{
			getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		}
	}

	@Override
	public void goBack()
	{
		// Calls the base back handling directly, skipping this class's override, which does not
		// run the default back behaviour.
		super.onBackPressed();
	}

	@Override
	public void openDestination(Navigator navigator)
	{
		AuthNavigationUtils.navigate(AuthActivity.this, navigator);
	}

	@Override
	public void handleAuthData(UserAuthData data, boolean pinConfirmed)
	{
		presenterProvider.get().handleAuthData(data, pinConfirmed);
	}

	@Override
	public void showFragmentForState(@NonNull State state)
	{
		// Each state yields a new fragment instance, which becomes currentFragment before it is
		// shown.
		currentFragment = authFragmentFactoryProvider.get().create(state);
		showFragment(currentFragment);
	}

	@Override
	public void showMessage(@Nullable String errorMessage)
	{
		if (null != errorMessage)
		{
			Toast.makeText(AuthActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void requestPermissions()
	{
		startActivityForResult(PermissionsActivity.createIntent(this), PERMISSIONS_REQUEST);
	}

	public void showFragment(Fragment fragment)
	{
		// FragmentManager rejects commits after state is saved, so outside the resumed window the
		// fragment is parked instead. Each commit replaces the container content and adds a back
		// stack entry named after the fragment's simple class name.
		if (resumed)
		{
			FragmentManager manager = getSupportFragmentManager();
			FragmentTransaction transaction = manager.beginTransaction();

			transaction
					.replace(ViewIds.auth_fragment_container, fragment)
					.addToBackStack(fragment.getClass().getSimpleName())
					.commit();
		} else
		{
			pendingFragment = fragment;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// If permissions are refused, the auth screen closes; if they are granted, the presenter
		// continues.
		if (requestCode == PERMISSIONS_REQUEST)
		{
			if (resultCode == RESULT_OK)
			{
				presenterProvider.get().onPermissionsGranted();
			} else
			{
				finish();
			}
		} else if (currentFragment != null)
		{
			currentFragment.onActivityResult(requestCode, resultCode, data);
		} else
		{
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onBackPressed()
	{
		// When a fragment is current, back only re-runs its setUpViews, and only if it is
		// attached. The activity closes with its exit animation only when no fragment is current.
		if (currentFragment != null)
		{
			if (currentFragment.isAdded())
			{
				currentFragment.setUpViews();
			}
		} else
		{
			finish();
			applyExitAnimation();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// Must come first, because the theme and the fragment factory below are read from injected
		// fields.
		injectDependencies();

		setTheme(themeProvider.get().getThemeResId());
		// Set before super.onCreate so that fragments recreated from saved state are built by this
		// factory.
		getSupportFragmentManager().setFragmentFactory(fragmentFactoryProvider.get());

		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_auth);

		getSupportActionBar().hide();

		applyWindowStyle();

		applySoftInputMode();

		// Registered before the presenter attaches, so any state change it triggers while
		// attaching already reaches showFragmentForState.
		stateMachineProvider.get().setListener(this);
		presenterProvider.get().attachView(this, AuthNavigationUtils.getDestination(getIntent()), savedInstanceState);
	}

	@Override
	protected void onDestroy()
	{
		presenterProvider.get().onStop();
		super.onDestroy();
	}

	@Override
	protected void onPause()
	{
		// Cleared before super.onPause so that no transaction is committed from here on.
		resumed = false;
		super.onPause();
	}

	@Override
	protected void onResumeFragments()
	{
		super.onResumeFragments();
		resumed = true;

		// Replays the fragment deferred while paused, then clears it so it is shown only once.
		if (pendingFragment != null)
		{
			showFragment(pendingFragment);
			pendingFragment = null;
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		// Writes the state manager's state into the bundle that restoreState later reads.
		stateMachineProvider.get().saveState(outState);
		super.onSaveInstanceState(outState);
	}

	@Override
	public void restoreState(@NonNull Bundle savedInstanceState)
	{
		stateMachineProvider.get().restoreState(savedInstanceState);
		List<Fragment> fragments = getSupportFragmentManager().getFragments();
		// Only the first fragment is checked. If it is not an AuthFragment, currentFragment stays
		// null after recreation, and back then finishes the activity.
		if (!fragments.isEmpty() && fragments.get(0) instanceof AuthFragment)
		{
			currentFragment = (AuthFragment) fragments.get(0);
		}
	}
}
