/*
 * Inflates the credits layout and applies the shared default font to its two text views.
 */
package org.fennonix.petmemory3;

import android.os.Bundle;

/**
 * Shows the credits.
 *
 */
public class CreditsActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_credits);
		setDefaultFont(R.id.textView1);
		setDefaultFont(R.id.textView2);
	}

}
