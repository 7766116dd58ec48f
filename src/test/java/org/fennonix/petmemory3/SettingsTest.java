/*
 * Opens the settings screen from the menu, changes every control, and checks that each change is
 * written to the shared preferences immediately, with no save button. It then opens a second
 * settings screen and checks that every control shows the saved value.
 */
package org.fennonix.petmemory3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The settings screen saves each control at once and shows the saved values again. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	private final SharedPreferences sp =
			PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

	private Activity open() throws Exception {
		Activity menu = Robolectric.setupActivity(MenuActivity.class);
		menu.findViewById(R.id.buttonSettings).performClick();
		return Screens.start(Screens.next(menu));
	}

	@Test
	public void eachControlSavesAtOnceAndReopenedScreenShowsIt() throws Exception {
		// The defaults store difficulty 2, which the label shows as "Below Medium".
		EditPreferencesActivityCustom.initSettings(sp);
		Activity settings = open();
		TextView label = (TextView) settings.findViewById(R.id.textViewDiff);
		assertEquals("Difficulty: Below Medium", label.getText().toString());

		((RatingBar) settings.findViewById(R.id.ratingBar1)).setRating(4);
		// Rating 4 is labelled "Hard" and saved as the int 4.
		assertEquals("Difficulty: Hard", label.getText().toString());
		assertEquals(4, sp.getInt("difficulty", 0));

		((EditText) settings.findViewById(R.id.editText1)).setText("Rex");
		// Setting the text alone stores the name, with no focus change or confirm step.
		assertEquals("Rex", sp.getString("playerName", null));
		((CheckBox) settings.findViewById(R.id.checkBox1)).performClick();
		// Each click flips a default: sound and music go from off to on, and splash goes from on
		// to off.
		assertTrue(sp.getBoolean("isSoundEnabled", false));
		((CheckBox) settings.findViewById(R.id.checkBoxBgMusic)).performClick();
		assertTrue(sp.getBoolean("isBgMusicEnabled", false));
		((CheckBox) settings.findViewById(R.id.checkBox2)).performClick();
		assertFalse(sp.getBoolean("isSplashEnabled", true));

		Activity reopened = open();
		assertEquals(4, (int) ((RatingBar) reopened.findViewById(R.id.ratingBar1)).getRating());
		assertEquals("Difficulty: Hard", ((TextView) reopened.findViewById(R.id.textViewDiff)).getText().toString());
		assertEquals("Rex", ((EditText) reopened.findViewById(R.id.editText1)).getText().toString());
		assertTrue(((CheckBox) reopened.findViewById(R.id.checkBox1)).isChecked());
		assertTrue(((CheckBox) reopened.findViewById(R.id.checkBoxBgMusic)).isChecked());
		assertFalse(((CheckBox) reopened.findViewById(R.id.checkBox2)).isChecked());
	}
}
