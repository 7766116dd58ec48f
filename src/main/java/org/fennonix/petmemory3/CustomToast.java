/*
 * Wraps one reusable Toast whose view is a custom layout in the Purisa font. The constructor
 * builds it once, and displayText swaps the text before each show, so repeated calls reuse the
 * same toast and text view.
 */
package org.fennonix.petmemory3;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Shows a custom made toast.
 *
 */
public class CustomToast {
	private final Toast toast;
	private final TextView toastText;
	
	public CustomToast(Activity activity) {
		
		LayoutInflater inflater = activity.getLayoutInflater();
		View layout = inflater.inflate(R.layout.custom_toast, activity.findViewById(R.id.toast_layout_root));

		toastText = layout.findViewById(R.id.text);
		toastText.setTypeface(Typeface.createFromAsset(activity.getAssets(), "Purisa.ttf"));
		toastText.setText("");

		toast = new Toast(activity.getApplicationContext());
		toast.setGravity(Gravity.BOTTOM | Gravity.CLIP_HORIZONTAL, 0, 0);
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.setView(layout);
	}
	
	public void displayText(String text) {
		// Only the text changes; gravity, duration and font stay as set in the constructor.
		toastText.setText(text);
		toast.show();
	}
	
	public void cancel() {
		toast.cancel();
	}
}
