/*
 * Settings screen that reads difficulty, player name and three toggles from the default
 * SharedPreferences and writes each change back at once through its listener. onCreate must call
 * loadUI first, because setFont, addListeners and setUIToSettings all use the fields it fills.
 * Listeners are attached before the saved values are applied, so applying them can fire the
 * listeners and write the same values back. initSettings stores the same defaults that
 * setUIToSettings falls back to.
 */
package org.fennonix.petmemory3;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import org.fennonix.petmemory3.game.Difficulty;

/**
 * UI to display and modify the settings of the game
 *
 */
public class EditPreferencesActivityCustom extends BaseActivity {
	RatingBar ratingBar;
	EditText playerName;
	CheckBox isSoundEnabled;
	CheckBox isSplashEnabled;
	CheckBox isBgMusicEnabled;
	
	/**
	 * Default shared preferences of the app, fetched once in onCreate and used by every listener.
	 */
	private SharedPreferences sp;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit_preferences_activity_custom);
		sp = PreferenceManager.getDefaultSharedPreferences(this);
		
		// load stuff
		loadUI();
		
		setFont();
		
		addListeners();
		
		// init them to current settings
		setUIToSettings();
	}
	
	private void loadUI() {
		ratingBar     = findViewById(R.id.ratingBar1);
		playerName    = findViewById(R.id.editText1);
		isSplashEnabled = findViewById(R.id.checkBox2);
		isSoundEnabled  = findViewById(R.id.checkBox1);
		isBgMusicEnabled  = findViewById(R.id.checkBoxBgMusic);
	}
	
	private void setFont() {
		setDefaultFont(R.id.textView1);
		setDefaultFont(R.id.textViewDiff);
		setDefaultFont(R.id.textView3);
		setDefaultFont(R.id.textView4);
		setDefaultFont(R.id.textView5);
		setDefaultFont(playerName);
		setDefaultFont(isSoundEnabled);
		setDefaultFont(isSplashEnabled);
		setDefaultFont(isBgMusicEnabled);
	}

	private void setUIToSettings() {
		// The stored int becomes the star rating; if it differs from the layout's initial rating,
		// the rating listener fires and updates the difficulty label.
		ratingBar.setRating(sp.getInt("difficulty", 2));
		// setText triggers afterTextChanged, which commits the name again.
		playerName.setText(sp.getString("playerName", "Kate the Cat"));
		isSplashEnabled.setChecked(sp.getBoolean("isSplashEnabled", true));
		isSoundEnabled.setChecked(sp.getBoolean("isSoundEnabled", false));
		isBgMusicEnabled.setChecked(sp.getBoolean("isBgMusicEnabled", false));
	}

	private void addListeners() {
		final TextView diff = findViewById(R.id.textViewDiff);
		ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
			public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
				// The float rating is truncated to an int before lookup and storage, so 3.0 stars
				// is saved as difficulty 3.
				diff.setText("Difficulty: " + Difficulty.getFromInt((int)rating));
				Editor editor = sp.edit();
				editor.putInt("difficulty", (int)rating);
				editor.commit();
			}
		});
		// Sets the label for the rating already shown, since the listener only runs when the
		// rating later changes.
		diff.setText("Difficulty: " + Difficulty.getFromInt((int)ratingBar.getRating()));
		  
		// checkbox listener
		isSplashEnabled.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				Editor editor = sp.edit();
				editor.putBoolean("isSplashEnabled", isChecked);
				editor.commit();
			}
		});
		
		// checkbox listener
		isBgMusicEnabled.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				Editor editor = sp.edit();
				editor.putBoolean("isBgMusicEnabled", isChecked);
				editor.commit();
			}
		});
		
		// checkbox listener
		isSoundEnabled.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				Editor editor = sp.edit();
				editor.putBoolean("isSoundEnabled", isChecked);
				editor.commit();
			}
		});
		
		// text change listener
		playerName.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			@Override
			public void afterTextChanged(Editable s) {
				// Every edit, including each typed character, commits the whole current text
				// synchronously.
				Editor editor = sp.edit();
				editor.putString("playerName", playerName.getText().toString());
				editor.commit();
			}
		});
		
	}
	
	/**
	 * Called if no shared preferences were found.
	 * Initializes them with a valid default value.
	 * @param sp
	 */
	public static void initSettings(SharedPreferences sp) {
		// Keys and defaults must match those read in setUIToSettings, or the screen would show
		// values other than those stored.
		Editor editor = sp.edit();
		editor.putBoolean("isSplashEnabled", true);
		editor.putInt("difficulty", 2);
		editor.putString("playerName", "Kate the Cat");
		editor.putBoolean("isSoundEnabled", false);
		editor.putBoolean("isBgMusicEnabled", false);
		editor.commit();
	}
}
