/*
 * Opens the menu in Robolectric and checks where each button and options item leads. Each click's
 * started intent is asserted by class name and then launched with Screens.start. Each opened
 * screen is checked for a view only its layout contains.
 */
package org.fennonix.petmemory3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

/** The menu's buttons, the screens they open, and the options-menu handler. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	/**
	 * A fresh menu is built for every test, because JUnit creates a new instance for each test
	 * method.
	 */
	private final Activity menu = Robolectric.setupActivity(MenuActivity.class);

	private Activity click(int button, Class<?> expected) throws Exception {
		menu.findViewById(button).performClick();
		Intent intent = Screens.next(menu);
		assertEquals(expected.getName(), Screens.nameOf(intent));
		// The screen is started from the captured intent, so any extras the menu set reach it.
		return Screens.start(intent);
	}

	@Test
	public void buttonsOpenTheirScreens() throws Exception {
		assertNotNull(click(R.id.buttonPlay, MainActivity.class).findViewById(R.id.gridView1));
		assertNotNull(click(R.id.buttonSettings, EditPreferencesActivityCustom.class).findViewById(R.id.ratingBar1));
		assertNotNull(click(R.id.buttonHighscore, HighscoreActivity.class).findViewById(R.id.listViewHighscore));

		Activity credits = click(R.id.buttonCredits, CreditsActivity.class);
		TextView creditsText = (TextView) credits.findViewById(R.id.textView2);
		// The credits must name the font, and the text must have a typeface set on it.
		assertTrue(creditsText.getText().toString().contains("DejaVu Sans"));
		assertNotNull(creditsText.getTypeface());
	}

	@Test
	public void howToShowsItsText() {
		Activity howTo = Robolectric.setupActivity(HowToActivity.class);
		TextView text = (TextView) howTo.findViewById(R.id.textView1);
		assertTrue(text.getText().toString().startsWith("How to play"));
	}

	@Test
	public void optionsMenuOpensSettingsOrGoesBackToTheMenu() {
		assertTrue(menu.onOptionsItemSelected(new RoboMenuItem(R.id.preferences)));
		assertEquals(EditPreferencesActivityCustom.class.getName(), Screens.nameOf(Screens.next(menu)));

		// Going back to the menu restarts MenuActivity with CLEAR_TOP, which drops the screens
		// stacked above it.
		assertTrue(menu.onOptionsItemSelected(new RoboMenuItem(R.id.back_to_main)));
		Intent back = Screens.next(menu);
		assertEquals(MenuActivity.class.getName(), Screens.nameOf(back));
		assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
	}
}
