/*
 * Drives a game through Robolectric exactly as a player reaches it: it seeds settings, presses
 * Play on the menu, and starts the game from the intent the menu fires. The game's deck is read by
 * reflection, so the tests can find each card's twin and check the grid against the real card
 * state. Every click idles the main looper, so toasts and redraws are visible straight away.
 * Delayed turn-backs are driven with idleFor, and sounds, music, the saved highscore and the win
 * dialog are checked through Robolectric shadows.
 */
package org.fennonix.petmemory3;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.preference.PreferenceManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.fennonix.petmemory3.dao.HighscoreDbHelper;
import org.fennonix.petmemory3.game.Deck;
import org.fennonix.petmemory3.game.Difficulty;
import org.fennonix.petmemory3.game.HighscoreEntry;
import org.fennonix.petmemory3.game.MemoryGame;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** A game as the menu's Play button starts it: turning cards, pairs, mismatches and the win. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {

	private final Application app = RuntimeEnvironment.getApplication();
	private final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(app);
	private MainActivity game;
	private GridView grid;
	private Deck deck;

	/**
	 * Defaults are written first, so every other key has a value. The difficulty is stored as an
	 * int, as the settings screen saves it.
	 */
	private void play(int difficulty) throws Exception {
		EditPreferencesActivityCustom.initSettings(sp);
		sp.edit().putInt("difficulty", difficulty).putString("playerName", "Rex").commit();
		Activity menu = Robolectric.setupActivity(MenuActivity.class);
		menu.findViewById(R.id.buttonPlay).performClick();
		lookAt((MainActivity) Screens.start(Screens.next(menu)));
	}

	private void lookAt(MainActivity screen) throws Exception {
		game = screen;
		grid = (GridView) game.findViewById(R.id.gridView1);
		// The deck is reached through the private field "game", so renaming that field breaks
		// every test here.
		deck = ((MemoryGame) field(game, "game")).getDeck();
	}

	private static Object field(Object owner, String name) throws Exception {
		Field f = owner.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(owner);
	}

	/**
	 * Idling runs whatever the click posted to the main thread. Delayed work, such as the mismatch
	 * turn-back, still waits for idleFor.
	 */
	private void click(int position) {
		grid.performItemClick(grid.getChildAt(position), position, 0);
		shadowOf(getMainLooper()).idle();
	}

	/**
	 * Returns the resource id the shown drawable was created from, so faces, backs and dark images
	 * can be compared as ids.
	 */
	private int shown(int position) {
		return shadowOf(((ImageView) grid.getChildAt(position)).getDrawable()).getCreatedFromResId();
	}

	private int twinOf(int position) {
		for (int i = 0; i < deck.getSize(); i++) {
			if (i != position && deck.getCard(i).isSame(deck.getCard(position))) return i;
		}
		throw new AssertionError("no twin");
	}

	private int notTwinOf(int position) {
		// Used only with position 0. Positions 1 and 2 cannot both be the single twin of card 0,
		// so the returned one is always a mismatch.
		return twinOf(position) == 1 ? 2 : 1;
	}

	private String toast() {
		return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString();
	}

	private String score() {
		return ((TextView) game.findViewById(R.id.textView1)).getText().toString();
	}

	@Test
	public void deckSizeFollowsSavedDifficulty() throws Exception {
		// Difficulty 1 gives 8 cards and difficulty 5 gives 44, which matches DeckTypes.SMALL and
		// XLARGE. Every card starts face down.
		play(1);
		assertEquals(8, grid.getAdapter().getCount());
		assertEquals(8, grid.getChildCount());
		assertEquals(R.drawable.back, shown(0));
		play(5);
		assertEquals(44, grid.getAdapter().getCount());
		// A text value under the int key "difficulty" must not crash the game; it still starts
		// with a 12-card deck.
		sp.edit().putString("difficulty", "hard").commit();
		MainActivity fallback = Robolectric.setupActivity(MainActivity.class);
		assertEquals(12, ((GridView) fallback.findViewById(R.id.gridView1)).getAdapter().getCount());
	}

	@Test
	public void firstCardTurnsUpAndMatchingPairIsRemoved() throws Exception {
		play(1);
		assertEquals("Score: 0", score());
		click(0);
		assertEquals("Turn a second card", toast());
		assertEquals((int) deck.getCard(0).getImage(), shown(0));

		click(0);
		assertEquals("Click a different card", toast());

		int twin = twinOf(0);
		click(twin);
		assertEquals("Success!", toast());
		// One found pair is worth 25 points on this difficulty.
		assertEquals("Score: 25", score());
		assertTrue(deck.getCard(0).isRemoved() && deck.getCard(twin).isRemoved());
		assertNotEquals(deck.getCard(0).getImage().intValue(), shown(0));
		assertEquals(shown(0), shown(twin));
		// A removed card shows its dark image, whose resource name is the face image's name plus
		// "dark".
		assertEquals(app.getResources().getResourceEntryName(shown(0)),
				app.getResources().getResourceEntryName(deck.getCard(0).getImage()) + "dark");

		// Clicking an already removed card is refused with the same toast as clicking the open
		// card again.
		click(twin);
		assertEquals("Click a different card", toast());
	}

	@Test
	public void mismatchTurnsBackAfterDelayOrOnNextClickAndCostsPastFreeGuesses() throws Exception {
		play(1);
		click(0);
		click(notTwinOf(0));
		assertEquals("Try again", toast());
		assertEquals((int) deck.getCard(notTwinOf(0)).getImage(), shown(notTwinOf(0)));
		// A mismatch stays face up for 1299 ms and turns back at exactly 1300 ms.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1299));
		assertEquals((int) deck.getCard(0).getImage(), shown(0));
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
		assertEquals(R.drawable.back, shown(0));
		assertEquals(R.drawable.back, shown(notTwinOf(0)));

		// EASY has 4 free wrong guesses; the fifth costs 5 points.
		for (int wrong = 2; wrong <= 5; wrong++) {
			// The third click lands while the mismatch is still face up. It turns both wrong cards
			// back at once and does not turn card 3 up.
			click(0);
			click(notTwinOf(0));
			click(3);
			assertEquals(R.drawable.back, shown(0));
			assertEquals(R.drawable.back, shown(notTwinOf(0)));
			assertFalse(deck.getCard(3).isShowing());
		}
		// Four free misses plus one paid miss leave 0 − 5 = −5.
		assertEquals("Score: -5", score());
	}

	/**
	 * Removed cards are skipped, so each pair is clicked exactly once, wherever the earlier tests
	 * left off.
	 */
	private void findAllPairs() {
		for (int i = 0; i < deck.getSize(); i++) {
			if (!deck.getCard(i).isRemoved()) {
				click(i);
				click(twinOf(i));
			}
		}
	}

	@Test
	public void winSavesHighscoreAndOkOpensMenu() throws Exception {
		play(1);
		findAllPairs();
		List<HighscoreEntry> saved = HighscoreDbHelper.load(app, Difficulty.EASY, false).getEntries();
		assertEquals(1, saved.size());
		assertEquals("Rex", saved.get(0).getName());
		// Four pairs at 25 points each give 100, and the entry is saved under the difficulty text
		// "Easy".
		assertEquals(100, saved.get(0).getScore());
		assertEquals("Easy", saved.get(0).getDifficulty());

		Dialog dialog = ShadowDialog.getLatestDialog();
		TextView text = (TextView) dialog.findViewById(R.id.txtViewDescription);
		assertTrue(text.getText().toString().startsWith("You Won! Your score is: 100"));
		// The heart animation only runs after the dialog has been up for a second.
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
		ImageView heart = (ImageView) dialog.findViewById(R.id.imageView1);
		assertTrue(((AnimationDrawable) heart.getBackground()).isRunning());

		dialog.findViewById(R.id.btnOk).performClick();
		assertTrue(game.isFinishing());
		assertEquals(MenuActivity.class.getName(), Screens.nameOf(Screens.next(game)));
	}

	@Test
	public void soundsAndMusicPlayWhenEnabled() throws Exception {
		EditPreferencesActivityCustom.initSettings(sp);
		sp.edit().putBoolean("isSoundEnabled", true).putBoolean("isBgMusicEnabled", true).commit();
		// Registering media info for this resource URI lets the shadow player prepare and loop the
		// background music. The create listener captures that player, because the activity does
		// not expose it.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
				+ app.getPackageName() + "/" + R.raw.bg_nicstage_pianoloop), new ShadowMediaPlayer.MediaInfo(2000, 0));
		final MediaPlayer[] music = new MediaPlayer[1];
		ShadowMediaPlayer.setCreateListener(new ShadowMediaPlayer.CreateListener() {
			@Override
			public void onCreate(MediaPlayer player, ShadowMediaPlayer shadow) {
				music[0] = player;
			}
		});
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		lookAt(controller.get());
		assertTrue(music[0].isPlaying() && music[0].isLooping());

		// The SoundPool is reached by reflection: game, then gridListener, then sound, then
		// mShortPlayer.
		SoundPool sounds = (SoundPool) field(field(field(game, "gridListener"), "sound"), "mShortPlayer");
		click(0);
		assertTrue(shadowOf(sounds).wasResourcePlayed(R.raw.ziembeecard));
		click(twinOf(0));
		assertTrue(shadowOf(sounds).wasResourcePlayed(R.raw.jobrotada2));
		findAllPairs();
		// The tada sound plays on the win, after the last pair is found.
		assertTrue(shadowOf(sounds).wasResourcePlayed(R.raw.tada));

		controller.pause();
		// Pausing the game releases the music player, which leaves it in the END state.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(music[0]).getState());
	}
}
