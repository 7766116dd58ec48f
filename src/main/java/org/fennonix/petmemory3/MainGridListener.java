/*
 * Turns taps on the card grid into MemoryGame moves, with toasts and sounds as feedback. A first
 * tap flips a card and remembers its view; a second tap on a different card either completes a
 * pair, where both views get the image returned by gotPair and a win is checked, or misses, where
 * both cards are turned back after 1300 ms. While that turn-back is pending, a tap does nothing
 * but run it at once. Sounds play only if the setting read in the constructor is on, and clear
 * releases the sound pool and cancels any pending turn-back.
 */
package org.fennonix.petmemory3;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import org.fennonix.petmemory3.game.MemoryGame;

public class MainGridListener implements AdapterView.OnItemClickListener {

	private final MainActivity activity;
	private final MemoryGame game;
	/**
	 * View of the first card of the current attempt; the match and miss paths both update it along
	 * with the second card.
	 */
	private ImageView lastClickedView;
	private boolean isSoundEnabled;
	private final SoundPoolPlayer sound;
	/**
	 * True from a miss until its turn-back runnable has run.
	 */
	private boolean delayRunning = false;
	private MaybeDelayedHandler handler;
	
	// This listener handles click events on the grid view.
	public MainGridListener(MainActivity activity, MemoryGame game) {
		this.game = game;
		this.activity = activity;
		sound = new SoundPoolPlayer(activity);
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(activity);
		isSoundEnabled = sp.getBoolean("isSoundEnabled", false);
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View v, final int position, long id) {
		// A tap during the pending delay is not treated as a move; it only hurries the turn-back.
		if (delayRunning) {
			handler.executeEarly();
		} else {
			handleClick(v, position);
		}
	}
	
	private void handleClick(View v, final int position) {
		final ImageView imageView = (ImageView) v;
		// Removed cards and a second tap on the showing card both get the same message and leave
		// the game unchanged.
		if (game.isRemoved(position)) {
			activity.inform("Click a different card");
		} else {
			if (game.hasShowingCard()) {
				if (game.isSameCard(position)) {
					activity.inform("Click a different card");
				} else {
					if (game.isSameImage(position)) {
						playCardFlipSound();
						flipSuccess(position, imageView);
					} else {
						playCardFlipSound();
						flipShowFlip(position, imageView);
					}
				}
			} else {
				playCardFlipSound();
				activity.inform("Turn a second card");
				flip(position, imageView);
				lastClickedView = imageView;
			}
		}
	}
	
	private void playCardFlipSound() {
		if (isSoundEnabled) { 
			sound.playShortResource(R.raw.ziembeecard);
		}
	}

	private void playSuccessSound() {
		if (isSoundEnabled) {
			sound.playShortResource(R.raw.jobrotada2);
		}
	}
	
	private void playWinSound() {
		if (isSoundEnabled) {
			sound.playShortResource(R.raw.tada);
		}
	}

	private void flip(int position, ImageView imageView) {
		// flipCard returns the image resource the card should now show.
		imageView.setImageResource(game.flipCard(position));
	}

	private void flipShowFlip(final int position, final ImageView imageView) {
		flip(position, imageView);
		activity.inform("Try again");
		handler = new MaybeDelayedHandler();
		// Copied to a local so the runnable turns back the first card's view even if the field is
		// cleared by clear before it runs.
		final ImageView secondView = lastClickedView;
		delayRunning = true;
		// turn both cards back after a short delay, or earlier on the next click
		Runnable runnable = new Runnable() {
			public void run() {
				playCardFlipSound();
				flip(position, imageView);
				// flipShowingCard turns back the first card and returns the image to show for it.
				secondView.setImageResource(game.flipShowingCard());
				delayRunning = false;
				activity.updateView();
				activity.updateScore();
			}
		};
		handler.maybePostDelayed(runnable, 1300);
	}

	private void flipSuccess(int position, ImageView imageView) {
		flip(position, imageView);
		activity.inform("Success!");
		// One resource is applied to both views of the matched pair.
		Integer removeImage = game.gotPair(position);
		lastClickedView.setImageResource(removeImage);
		imageView.setImageResource(removeImage);
		activity.updateView();
		activity.updateScore();
		playSuccessSound();
		checkWin();
	}
	
	// plays the win sound and ends the game once it is won
	private void checkWin() {
		if (game.isWin()) {
			playWinSound();
			activity.won();
		}
	}
	
	public void clear() {
		sound.release();
		if (lastClickedView != null) {
			if (lastClickedView.getBackground() != null) {
				lastClickedView.getBackground().setCallback(null);
			}
			lastClickedView = null;
		}
		try {
			// handler stays null until the first miss, so this call can fail; any exception is
			// ignored.
			handler.cancel();
		} catch (Exception ex) {
			//ignore - just trying to cancel
		}
	} 
	
	// remembers the posted runnable so it can be run early or cancelled
	static class MaybeDelayedHandler extends Handler {
		/**
		 * Holds only the last posted runnable, which is what executeEarly and cancel act on.
		 */
		Runnable r;
		
		public boolean maybePostDelayed(Runnable r, long delayMillis) {
			this.r = r;
			return super.postDelayed(r, delayMillis);
		}
		
		public void executeEarly() {
			super.removeCallbacks(r);
			// Posting instead of calling run makes the turn-back happen after the current click
			// handling returns.
			super.post(r);
		}
		
		public void cancel() {
			super.removeCallbacks(r);
		}
	}

	
	public class SoundPoolPlayer
	{
		private SoundPool mShortPlayer= null;
		private final SparseIntArray mSounds= new SparseIntArray();

		@SuppressWarnings("deprecation")
		public SoundPoolPlayer(Context pContext)
		{
			// At most 4 sounds can play at once.
			mShortPlayer= new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
			// Maps each raw resource id to its pool sound id; a resource not put here makes
			// SparseIntArray.get return 0.
			mSounds.put(R.raw.ziembeecard, mShortPlayer.load(pContext, R.raw.ziembeecard,1));
			mSounds.put(R.raw.jobrotada2, mShortPlayer.load(pContext, R.raw.jobrotada2,1));
			mSounds.put(R.raw.tada, mShortPlayer.load(pContext, R.raw.tada,1));
		}

		public void playShortResource(int piResource)
		{
			int iSoundId= mSounds.get(piResource);
			// Plays once at 0.99 volume on both channels, priority 0, no loop, normal rate.
			mShortPlayer.play(iSoundId, 0.99f, 0.99f, 0, 0, 1);
		}

		// Cleanup
		public void release()
		{
			mShortPlayer.release();
			mShortPlayer= null;
		}
		
	}
	
}
