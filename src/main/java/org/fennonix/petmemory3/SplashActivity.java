/*
 * Launcher screen that seeds default settings when the preference store is completely empty, then
 * leads to the menu. When the splash flag is on, it shows the splash layout and posts openMenu on
 * a two-second delay. Otherwise it calls openMenu at once. Either way, openMenu starts the menu
 * and finishes this activity.
 */
package org.fennonix.petmemory3;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;

/**
 * Launcher: writes the default settings on the first run, shows the splash screen when it is
 * enabled, then opens the menu.
 *
 */
public class SplashActivity extends BaseActivity {

	private static final int SPLASH_DISPLAY_LENGTH = 2000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		// Only a store with no keys at all counts as a first run, so values the user has already
		// saved are never overwritten.
		if (sp.getAll().isEmpty()) {
			EditPreferencesActivityCustom.initSettings(sp);
		}

		if (sp.getBoolean("isSplashEnabled", true)) {
			setContentView(R.layout.activity_splash);
			new Handler().postDelayed(new Runnable() {
				public void run() {
					openMenu();
				}
			}, SPLASH_DISPLAY_LENGTH);
		} else {
			openMenu();
		}
	}

	private void openMenu() {
		switchActivity(this, MenuActivity.class);
		// Finishing here takes the splash off the back stack once the menu is started.
		finish();
	}

}
