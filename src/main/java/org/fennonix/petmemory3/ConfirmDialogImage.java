package org.fennonix.petmemory3;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows a dialog that asks the user for confirmation of a certain action.
 * If the user clicks the ok-button the execute() method of the action is called.
 *
 */
public class ConfirmDialogImage {
	/**
	 * Run by the only button, OK; leaving with Back closes the dialog without it.
	 */
	private final Action action;
	private final String message;
	private Typeface font;
	
	public interface Action {
		void execute();
	}
	
	public ConfirmDialogImage(Action action, String message) {
		this.action = action;
		this.message = message;
	}
	
	public void show(Context context) {
		
		font = Typeface.createFromAsset(context.getAssets(), "Purisa.ttf");
		
		// The no-title request below must stay before setContentView, or the window throws.
		final Dialog dialog = new Dialog(context);
		
		// read layout
		LinearLayout featureLayout = (LinearLayout)View.inflate(context, R.layout.confirm_dialog_image, null);
		
		// init text view
		TextView textView = featureLayout.findViewById(R.id.txtViewDescription);
		textView.setMovementMethod(new ScrollingMovementMethod());
		textView.setText(message);
		setDefaultFont(textView);
		
		// ok button
		Button btnOK = featureLayout.findViewById(R.id.btnOk);
		setDefaultFont(btnOK);
		btnOK.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.cancel();
				action.execute();
			}
		});
		
		// no title
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		// set content view to custom layout
		dialog.setContentView(featureLayout); 
        dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        
        // fullscreen without title bar
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        // show the dialog
        dialog.show();
        
        // The background must be an AnimationDrawable, or the cast below throws
        // ClassCastException.
        ImageView heartView = featureLayout.findViewById(R.id.imageView1);
        heartView.setBackgroundResource(R.drawable.hart_animation_combined);
        final AnimationDrawable frameAnimation = (AnimationDrawable) heartView.getBackground();
        
        // start the animation after a short delay
        Handler handler = new Handler();
        // Starting an AnimationDrawable before its view is attached to a window has no effect; the
        // 1000 ms delay lets the shown dialog attach first.
        handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				frameAnimation.start();
			}
		}, 1000);
	}
	
	public void setDefaultFont(TextView view) {
		view.setTypeface(font);
	}
}
