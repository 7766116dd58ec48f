/*
 * Test helpers that follow the app's own navigation: they read the intent an activity started and
 * launch the named class with that intent.
 */
package org.fennonix.petmemory3;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;

/** Starts screens the way the app hands them on: from the intent an activity started. */
final class Screens {

	static Activity start(Intent intent) throws ClassNotFoundException {
		Class<? extends Activity> screen =
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static Intent next(Activity from) {
		// Returns null when nothing has been started.
		return shadowOf(from).getNextStartedActivity();
	}

	static String nameOf(Intent intent) {
		return intent.getComponent().getClassName();
	}
}
