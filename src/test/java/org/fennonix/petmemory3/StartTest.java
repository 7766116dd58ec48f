/*
 * Starts the app through the manifest's launcher intent and checks the first-run defaults, the
 * two-second splash and the hand-off to the menu. A second test saves settings beforehand, so the
 * defaults are not written and the splash is skipped.
 */
package org.fennonix.petmemory3;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher from the manifest: first-run defaults, splash screen, then the menu. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	private final Application app = RuntimeEnvironment.getApplication();
	private final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(app);

	private Activity launch() throws Exception {
		// Resolving the launcher through the package manager tests the manifest's launcher entry
		// rather than naming the class.
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		return Screens.start(launcher);
	}

	@Test
	public void firstRunWritesDefaultsShowsSplashThenOpensMenu() throws Exception {
		Activity splash = launch();

		// These are the values initSettings writes into an empty store.
		assertEquals(2, sp.getInt("difficulty", 0));
		assertEquals("Kate the Cat", sp.getString("playerName", null));
		assertTrue(sp.getBoolean("isSplashEnabled", false));
		assertFalse(sp.getBoolean("isSoundEnabled", true));
		assertFalse(sp.getBoolean("isBgMusicEnabled", true));

		ViewGroup content = (ViewGroup) splash.findViewById(android.R.id.content);
		// The splash layout's root view is an image.
		assertTrue(content.getChildAt(0) instanceof ImageView);
		// Nothing is started, and the splash is not finishing, until the delayed post runs.
		assertNull(Screens.next(splash));
		assertFalse(splash.isFinishing());

		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
		Intent menu = Screens.next(splash);
		assertEquals(MenuActivity.class.getName(), Screens.nameOf(menu));
		assertTrue(splash.isFinishing());
		// Starting the menu checks that it builds from the splash's intent.
		Screens.start(menu);
	}

	@Test
	public void splashOffOpensMenuAtOnceAndKeepsSavedSettings() throws Exception {
		// A non-empty store skips the defaults, so "Rex" survives. With the splash flag off, the
		// menu opens with no delay.
		sp.edit().putBoolean("isSplashEnabled", false).putString("playerName", "Rex").commit();

		Activity splash = launch();

		assertEquals(MenuActivity.class.getName(), Screens.nameOf(Screens.next(splash)));
		assertTrue(splash.isFinishing());
		assertEquals("Rex", sp.getString("playerName", null));
	}
}
