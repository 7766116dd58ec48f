/*
 * Shows the how-to-play screen, applying the shared Purisa font to the textView1 view.
 */
package org.fennonix.petmemory3;

import android.os.Bundle;

/**
 * Describes how to play the game.
 *
 */
public class HowToActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_how_to);
		setDefaultFont(R.id.textView1);
	}

}
