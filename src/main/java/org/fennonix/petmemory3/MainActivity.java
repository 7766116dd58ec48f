/*
 * Runs one round of the memory game and reports its outcome. On creation it reads the difficulty
 * from the default shared preferences, builds a MemoryGame, binds that game's deck to the grid
 * through MainGridAdapter, hands clicks to MainGridListener and starts the chronometer. The
 * listener calls back into inform, updateScore, updateView and won, so one MemoryGame instance is
 * shared by all three objects. Background music is tied to the resume/pause pair, and onDestroy
 * releases the listener, adapter and toast.
 */
package org.fennonix.petmemory3;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.widget.Chronometer;
import android.widget.GridView;
import android.widget.TextView;

import java.util.Locale;

import org.fennonix.petmemory3.dao.HighscoreDbHelper;
import org.fennonix.petmemory3.game.Difficulty;
import org.fennonix.petmemory3.game.HighscoreEntry;
import org.fennonix.petmemory3.game.MemoryGame;

public class MainActivity extends BaseActivity {

	/* Main Activity implements the core part of the game play */
	
	private int difficulty;
	/**
	 * The same instance is passed to the grid listener and its deck to the adapter, so moves made
	 * by the listener show up in the grid.
	 */
	private MemoryGame game;
	private CustomToast toast;
	private MainGridAdapter gridAdapter;
	private MainGridListener gridListener;
	private Chronometer chronometer;
	/**
	 * Read only in onCreate, so changing the setting affects this screen only after it is created
	 * again.
	 */
	private boolean isBgMusicEnabled;
	private BackgroundMusic backgroundMusic;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		setDefaultFont(R.id.textView1);
		setDefaultFont(R.id.textView2);

		initToast();
		// Must run before initGrid, which reads game and its deck.
		initGame();
		initGrid();
		initTimer();

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		isBgMusicEnabled = sp.getBoolean("isBgMusicEnabled", false);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		if (isBgMusicEnabled) {
			// A new player is built on every resume because onPause releases the old one and
			// clears the field.
			backgroundMusic = new BackgroundMusic();
			backgroundMusic.start(R.raw.bg_nicstage_pianoloop);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (backgroundMusic != null) {
			backgroundMusic.stop();
			// Cleared so a later onPause does not stop an already released player.
			backgroundMusic = null;
		}
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
	
	@Override
	protected void onDestroy() {
		// Resources are released before super.onDestroy so the listener, adapter and toast let go
		// of this activity first.
		releaseResources();
		super.onDestroy();
	}
	
	private void releaseResources() {
		gridListener.clear();
		gridAdapter.clear();
		toast.cancel();	
	}
	
	private void initGame() {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		// getInt throws ClassCastException when the key holds a non-int value, so any failure
		// falls back to difficulty 2.
		try {
			difficulty = sp.getInt("difficulty", 2);
		} catch (Exception ex) {
			difficulty = 2;
		}
		game = new MemoryGame(Difficulty.getFromInt(difficulty));
	}
	
	private void initToast() {
		toast = new CustomToast(this);		
	}
	
	private void initGrid() {
		gridListener = new MainGridListener(this, game);
		GridView gv = findViewById(R.id.gridView1);
		gridAdapter = new MainGridAdapter(this, game.getDeck());
		gv.setAdapter(gridAdapter);
		gv.setOnItemClickListener(gridListener);
	}
	
	private void initTimer() {
		chronometer = findViewById(R.id.chronometer1);
		setDefaultFont(chronometer);
		// Setting the base to now makes won measure elapsed time from the moment the grid was set
		// up.
		chronometer.setBase(SystemClock.elapsedRealtime());
		chronometer.start();	
	}
	
	// This method is called by MainGridListener to display a message to the user.
	public void inform(String message) {
		toast.displayText(message);
	}
	
	public void updateScore() {
		TextView scoreView = findViewById(R.id.textView1);
		scoreView.setText("Score: " + game.getScore());
	}
	
	// TODO this method does 3 things: 1) save highscore to db 2) create result string to display to user 3) inform user
	// split these functions among several methods
	public void won() {
		final long elapsedMillis = SystemClock.elapsedRealtime() - chronometer.getBase();
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		final String name = sp.getString("playerName", "");
		// The Handler posts to the looper of the calling thread, so the highscore row is saved
		// after won returns and the dialog has been set up.
		Handler handler = new Handler();
		handler.post(new Runnable() {
			public void run() {
				HighscoreDbHelper.saveEntry(MainActivity.this,
						new HighscoreEntry(name, game.getScore(), elapsedMillis, Difficulty.getFromInt(difficulty).toString()));
	        }
	    });
		// Splits elapsed time into clock parts; for example 3,725,000 ms gives 3725 % 60 = 5
		// seconds, 62 % 60 = 2 minutes and 1 hour, formatted as 1:02:05. Hours wrap after 24.
		int seconds = (int) (elapsedMillis / 1000) % 60 ;
		int minutes = (int) (elapsedMillis / (1000*60)) % 60;
		int hours   = (int) (elapsedMillis / (1000*60*60)) % 24;
		String time = String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds );
		
		ConfirmDialogImage cd = new ConfirmDialogImage(new ConfirmDialogImage.Action() {
			@Override
			public void execute() {
				// Closing this screen before opening the menu means the finished round stays off
				// the back stack.
				finish();
				switchActivity(MainActivity.this, MenuActivity.class);
			}
		}, "You Won! Your score is: " + game.getScore() + " and you finished in " + time);
		cd.show(this);
	}
	
	public void updateView() {
		// Makes the grid call getView again, so each cell reloads its deck card's current showing
		// image.
		gridAdapter.notifyDataSetChanged();
	}
	
	/**
	 * Plays one raw resource on a loop for as long as the screen is in the foreground.
	 */
	public class BackgroundMusic {
		
		private MediaPlayer player;
		
		public void start(Integer resource) {
			player = MediaPlayer.create(MainActivity.this, resource);
			player.setLooping(true);
			player.setVolume(100,100);
			player.start();
		}
		
		/**
		 * After release the old player is gone; playing again needs start, which creates a new
		 * one.
		 */
		public void stop() {
			player.stop();
			player.release();
		}

	}

}
