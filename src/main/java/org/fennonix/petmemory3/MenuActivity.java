/*
 * Shows the start menu, giving four buttons the default font and wiring each through
 * switchActivity to its screen: a new game, settings, the highscore list or the credits. The menu
 * does nothing beyond that navigation.
 */
package org.fennonix.petmemory3;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;

public class MenuActivity extends BaseActivity {

	/* MenuActivity only sets up a series of buttons leading to other screens. */
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_menu);

		setDefaultFont(R.id.buttonPlay);
		setDefaultFont(R.id.buttonSettings);
		setDefaultFont(R.id.buttonHighscore);
		setDefaultFont(R.id.buttonCredits);
		
		addButtonListener(R.id.buttonPlay, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				switchActivity(MenuActivity.this, MainActivity.class);
			}
		});
		
		addButtonListener(R.id.buttonSettings, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				switchActivity(MenuActivity.this, EditPreferencesActivityCustom.class);
			}
		});
		
		addButtonListener(R.id.buttonHighscore, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				switchActivity(MenuActivity.this, HighscoreActivity.class);
			}
		});
		
		addButtonListener(R.id.buttonCredits, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				switchActivity(MenuActivity.this, CreditsActivity.class);
			}
		});
	}

	/**
	 * Returning true with no items added lets the options menu be shown but leaves it empty.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

}
