package org.fennonix.petmemory3;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows a dialog that asks the user for confirmation of a certain action.
 * If the user clicks the ok-button the execute() method of the action is called.
 *
 */
public class ConfirmDialog {
	/**
	 * Runs only after OK closes the dialog; Cancel or Back close it without running the action.
	 */
	private final Action action;
	private final String message;
	private Typeface font;
	
	public interface Action {
		void execute();
	}
	
	public ConfirmDialog(Action action, String message) {
		this.action = action;
		this.message = message;
	}
	
	public void show(Context context) {
		
		// The font is reloaded from assets on every show.
		font = Typeface.createFromAsset(context.getAssets(), "Purisa.ttf");
		
		// The no-title request below must stay before setContentView, or the window throws.
		final Dialog dialog = new Dialog(context);
		
		// read layout
		LinearLayout featureLayout = (LinearLayout)View.inflate(context, R.layout.confirm_dialog, null);
		
		// init text view
		TextView textView = featureLayout.findViewById(R.id.txtViewDescription);
		textView.setMovementMethod(new ScrollingMovementMethod());
		textView.setText(message);
		setDefaultFont(textView);
		
		// cancel button
		Button btnCancel = featureLayout.findViewById(R.id.btnCancel);
		setDefaultFont(btnCancel);
		btnCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.cancel();
			}
		});
		
		// ok button
		Button btnOK = featureLayout.findViewById(R.id.btnOk);
		setDefaultFont(btnOK);
		btnOK.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog is closed first, so it is gone even if the action throws.
				dialog.cancel();
				action.execute();
			}
		});
		
		// no title
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		// set content view to custom layout
		dialog.setContentView(featureLayout); 
        // Called after setContentView so the window fills the screen instead of wrapping its
        // content.
        dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        
        // fullscreen without title bar
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        // show the dialog
        dialog.show();
	}
	
	private void setDefaultFont(TextView view) {
		view.setTypeface(font);
	}
}
