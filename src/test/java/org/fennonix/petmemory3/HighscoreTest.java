/*
 * Checks the highscore screen against five saved entries: three on Easy and two on Medium. The
 * screen is opened from the menu button, and rows are read by building them through the list
 * adapter. The tests cover the default order (Easy, by score), re-sorting by time, switching
 * difficulty with the spinner, and clearing all entries after a confirmation dialog.
 */
package org.fennonix.petmemory3;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.fennonix.petmemory3.dao.HighscoreDbHelper;
import org.fennonix.petmemory3.game.Difficulty;
import org.fennonix.petmemory3.game.HighscoreEntry;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The highscore list: per difficulty, by score or by time, and clearing it. */
@RunWith(RobolectricTestRunner.class)
public class HighscoreTest {

	private final Application app = RuntimeEnvironment.getApplication();
	private Activity screen;
	private ListView list;

	@Before
	public void openWithEntries() throws Exception {
		// The times are in milliseconds: 3725000 ms is 1 h 2 min 5 s, shown as 1:02:05, and 65000
		// ms is shown as 0:01:05.
		HighscoreDbHelper.saveEntry(app, new HighscoreEntry("Slow", 100, 3725000, "Easy"));
		HighscoreDbHelper.saveEntry(app, new HighscoreEntry("Fast", 50, 65000, "Easy"));
		HighscoreDbHelper.saveEntry(app, new HighscoreEntry("Mid", 75, 600000, "Easy"));
		HighscoreDbHelper.saveEntry(app, new HighscoreEntry("Other", 90, 1000, "Medium"));
		HighscoreDbHelper.saveEntry(app, new HighscoreEntry("Quick", 10, 500, "Medium"));
		Activity menu = Robolectric.setupActivity(MenuActivity.class);
		menu.findViewById(R.id.buttonHighscore).performClick();
		screen = Screens.start(Screens.next(menu));
		list = (ListView) screen.findViewById(R.id.listViewHighscore);
	}

	private String row(int position, int field) {
		// Idling first lets any pending reload reach the adapter. getView with a null convertView
		// then builds a fresh row view.
		shadowOf(getMainLooper()).idle();
		View entry = list.getAdapter().getView(position, null, list);
		return ((TextView) entry.findViewById(field)).getText().toString();
	}

	private void click(int button) {
		screen.findViewById(button).performClick();
		shadowOf(getMainLooper()).idle();
	}

	@Test
	public void listShowsChosenDifficultyByScoreOrByTime() {
		// Only the three Easy entries appear, sorted by score: Slow 100, Mid 75, Fast 50.
		assertEquals(3, list.getAdapter().getCount());
		assertEquals("1. Slow", row(0, R.id.textViewName));
		assertEquals("Score: 100", row(0, R.id.textViewScore));
		assertEquals("Time: 1:02:05", row(0, R.id.textViewTime));
		assertEquals("Difficulty: Easy", row(0, R.id.textDifficulty));
		assertEquals("3. Fast", row(2, R.id.textViewName));

		click(R.id.buttonByTime);
		// Sorted by time: Fast 65000, Mid 600000, Slow 3725000.
		assertEquals("1. Fast", row(0, R.id.textViewName));
		assertEquals("Time: 0:01:05", row(0, R.id.textViewTime));
		assertEquals("2. Mid", row(1, R.id.textViewName));
		assertEquals("3. Slow", row(2, R.id.textViewName));

		((Spinner) screen.findViewById(R.id.spinner1)).setSelection(Difficulty.MEDIUM.ordinal());
		// The spinner positions follow Difficulty ordinals. Among the Medium entries, Quick at 500
		// ms comes first.
		shadowOf(getMainLooper()).idle();
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("1. Quick", row(0, R.id.textViewName));
		assertEquals("Difficulty: Medium", row(0, R.id.textDifficulty));
	}

	@Test
	public void clearAsksFirstCancelKeepsOkDeletesAll() {
		click(R.id.buttonClearHighscore);
		ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel).performClick();
		assertEquals(3, list.getAdapter().getCount());

		click(R.id.buttonClearHighscore);
		ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
		assertEquals(0, list.getAdapter().getCount());
		// Clearing removes every difficulty, not just the one shown, so Medium is empty too.
		assertEquals(0, HighscoreDbHelper.load(app, Difficulty.MEDIUM, false).getEntries().size());
	}
}
