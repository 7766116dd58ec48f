/*
 * Common base for the game's activities. onCreate loads the shared Purisa font and switches the
 * window to full screen with no title; helpers then set that font on text views, attach click
 * listeners and start other activities. Subclasses call super.onCreate before setContentView,
 * which keeps requestWindowFeature ahead of the content and makes the font ready for
 * setDefaultFont. The options menu routes either to the preferences screen or back to
 * MenuActivity.
 */
package org.fennonix.petmemory3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.LayoutInflater.Factory;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

/**
 * Base activity for all the other activities.
 * Provides functionality for setting the menu and switching activities.
 */
public class BaseActivity extends Activity {
	
	/**
	 * Assigned in onCreate, so setDefaultFont applies the custom face only after super.onCreate
	 * has run.
	 */
	private Typeface font;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// init font
		font = Typeface.createFromAsset(getAssets(), "Purisa.ttf");
				
		// no title
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		// full screen without title bar
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	/**
	 * Returning true lets the options menu be shown; no items are added here.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}
	
	protected void styleMenu() {
		// Installs a factory that sees every view this inflater creates, but it only builds the
		// IconMenuItemView class. For any other name, or when creation throws, it returns null, so
		// the inflater creates the view the usual way. A LayoutInflater accepts a factory only
		// once, so a second call on the same inflater fails.
		getLayoutInflater().setFactory(new Factory() {	
			@Override
			public View onCreateView(String name, Context context, AttributeSet attrs) {
	        	if(name.equalsIgnoreCase("com.android.internal.view.menu.IconMenuItemView")) {
	        		try {
	                    LayoutInflater f = getLayoutInflater();
	                    final View view = f.createView(name, null, attrs);
	                    // view is only half loaded at this point
	                    // need to wait a little with styling
	                    new Handler().post(new Runnable() {
	                    	public void run() {
	                    		TextView v = (TextView) view;
	                    		v.setBackgroundResource(R.drawable.menuitemselector);
	                    		v.setTextColor(Color.BLACK);
	                    		setDefaultFont(v);
	                    	}
	                    });
	                    return view;
	                } catch (InflateException e) {}
	        		catch (ClassNotFoundException e) {
	        			
	            	}
	        	}
	        	return null;
			}
	    });
	}
	
	/**
	 * Listener for choosing a menu option
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean retValue = true;
		
		switch(item.getItemId()) {
		case R.id.preferences:
			switchActivity(this, EditPreferencesActivityCustom.class);
			break;
		
		case R.id.back_to_main:
			// go back to main menu
	        Intent intent = new Intent(this, MenuActivity.class);
	        // CLEAR_TOP finishes any activities above an existing MenuActivity in the task instead
	        // of stacking a new copy on top.
	        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
	        startActivity(intent);
			break;
		default:
			retValue = super.onOptionsItemSelected(item);
			break;
		}
		
		return retValue;
	}
	
	public void addButtonListener(int buttonID, OnClickListener onClickListener) {
		Button btn = findViewById(buttonID);
    	btn.setOnClickListener(onClickListener);
	}
	
	public void switchActivity(Context from, Class<?> to) {
    	Intent mainIntent = new Intent(from, to);
        from.startActivity(mainIntent);
    }
	
	public void setDefaultFont(Integer id) {
		TextView view = findViewById(id);
		setDefaultFont(view);
	}
	
	public void setDefaultFont(TextView view) {
		view.setTypeface(font);
	}

}
