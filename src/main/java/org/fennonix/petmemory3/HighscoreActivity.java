/*
 * Shows the stored highscores for one difficulty in a single ListView, sorted either by time or by
 * score. onCreate wires the two sort buttons and a clear button, fills the difficulty spinner and
 * then shows the by-score list; the spinner must be set up first because each load reads its
 * selected difficulty. isByTime remembers the last chosen order, so a later difficulty change
 * reloads the list in that same order. The two button backgrounds mark which order is active.
 */
package org.fennonix.petmemory3;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.List;

import org.fennonix.petmemory3.dao.HighscoreDbHelper;
import org.fennonix.petmemory3.game.Difficulty;
import org.fennonix.petmemory3.game.Highscore;

/**
 * UI for displaying the highscore list.
 *
 */
public class HighscoreActivity extends BaseActivity {
	
	private Spinner diffSpinner;
	TextView byScoreButton;
	TextView byTimeButton;
	/**
	 * True after displayByTime, false after displayByScore; passed to HighscoreDbHelper.load when
	 * the difficulty changes.
	 */
	boolean isByTime;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_highscore);
		
		byTimeButton   = findViewById(R.id.buttonByTime);
		byScoreButton  = findViewById(R.id.buttonByScore);
		
		setDefaultFont(byTimeButton);
		setDefaultFont(byScoreButton);
		setDefaultFont(R.id.buttonClearHighscore);
		
		addButtonListener(R.id.buttonByTime, new OnClickListener() {
			@Override
			public void onClick(View view) {
				displayByTime();
			}
		});
		
		addButtonListener(R.id.buttonByScore, new OnClickListener() {
			@Override
			public void onClick(View view) {
				displayByScore();
			}
		});
		
		addButtonListener(R.id.buttonClearHighscore, new OnClickListener() {
			@Override
			public void onClick(View view) {
				// Deletion happens only if the user confirms; the list is then reloaded in time
				// order for the current difficulty.
				ConfirmDialog cd = new ConfirmDialog(new ConfirmDialog.Action() {
					@Override
					public void execute() {
						HighscoreDbHelper.clear(HighscoreActivity.this);
						displayByTime();
					}
				}, "Are you sure that you want to delete the entire Highscore?");
				cd.show(HighscoreActivity.this);
			}
		});
		
		showDifficulties();
		
		// Runs after showDifficulties, because getSelectedDifficulty reads diffSpinner, which is
		// null until that method assigns it.
		displayByScore();
	}
	
	private void displayByTime() {
		isByTime = true;
		activateByTimeLayout();
		
		// load highscore
	    Highscore highscoreLoaded = HighscoreDbHelper.load(this, getSelectedDifficulty(), true);
		
		HighscoreListAdapter arrayAdapter = new HighscoreListAdapter(this, R.layout.highscore_list_entry, highscoreLoaded.getEntries());
	    ListView highscoreListView = findViewById(R.id.listViewHighscore);
	    highscoreListView.setAdapter(arrayAdapter);
	    highscoreListView.setClickable(false);
	}
	
	private void displayByScore() {
		isByTime = false;
		activateByScoreLayout();
		
		// load highscore
	    Highscore highscoreLoaded = HighscoreDbHelper.load(this, getSelectedDifficulty(), false);
		
	    HighscoreListAdapter arrayAdapter = new HighscoreListAdapter(this, R.layout.highscore_list_entry, highscoreLoaded.getEntries());
	    ListView highscoreListView = findViewById(R.id.listViewHighscore);
	    highscoreListView.setAdapter(arrayAdapter);
	    highscoreListView.setClickable(false);
	}
	
	private void activateByTimeLayout() {
		byTimeButton.setBackgroundResource(R.drawable.buttonshapeselected);
		byScoreButton.setBackgroundResource(R.drawable.buttonselector);
	}
	
	private void activateByScoreLayout() {
		byTimeButton.setBackgroundResource(R.drawable.buttonselector);
		byScoreButton.setBackgroundResource(R.drawable.buttonshapeselected);
	}

	
	public Difficulty getSelectedDifficulty() {
		// The cast holds because the spinner's adapter holds only the Difficulty items from
		// Difficulty.getAll.
		return (Difficulty)diffSpinner.getSelectedItem();
	}
	
	public void showDifficulties() {
		diffSpinner = findViewById(R.id.spinner1);
		
		// Application of the Array to the Spinner
		List<Difficulty> items = Difficulty.getAll();
		MyArrayAdapter dataAdapter = new MyArrayAdapter(this, R.layout.custom_spinner_item, items);
		dataAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
		diffSpinner.setAdapter(dataAdapter);
		
		diffSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {
			// Android delivers an onItemSelected call for the initial selection once the adapter
			// is set; skipping that first call avoids reloading the list that onCreate has already
			// shown.
			boolean isFirstSelection = true;
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				
				// skip highscore display when init through first selection
				if (isFirstSelection) {
					isFirstSelection = false;
					return;
				}
				
				Difficulty clickedItem = (Difficulty)diffSpinner.getItemAtPosition(position);
				
				// load highscore
			    Highscore highscoreLoaded = HighscoreDbHelper.load(HighscoreActivity.this, clickedItem, isByTime);
				
				// display list
			    HighscoreListAdapter arrayAdapter = new HighscoreListAdapter(HighscoreActivity.this, R.layout.highscore_list_entry, highscoreLoaded.getEntries());
			    ListView highscoreListView = findViewById(R.id.listViewHighscore);
			    highscoreListView.setAdapter(arrayAdapter);
			    highscoreListView.setClickable(false);
			}
			
			public void onNothingSelected(AdapterView<?> parent) {  
			    
			}
		});
		
	}
	
	/**
	 * Adapter for the difficulty spinner. The closed view shows the item text prefixed with
	 * "Difficulty: ", centred on a transparent background, while drop-down rows keep the plain
	 * text on pastel blue with left padding.
	 */
	private class MyArrayAdapter extends ArrayAdapter<Difficulty> {

        public MyArrayAdapter(Context context, int textViewResourceId, List<Difficulty> l) {
            super(context, textViewResourceId, l);
        }

        @Override
        public TextView getView(int position, View convertView, ViewGroup parent) {
        	TextView v = (TextView) super.getView(position, convertView, parent);
        	
        	// change font
    		setDefaultFont(v);
    		
    		// set text
    		v.setText("Difficulty: " + v.getText());
    		
    		// set layout
    		v.setGravity(Gravity.CENTER);
    		v.setBackgroundColor(getResources().getColor(R.color.transparent));
    		v.setPadding(0, 0, 0, 0);
        	return v;
        }
        
        @Override
        public TextView getDropDownView(int position, View convertView, ViewGroup parent) {
        	TextView v = (TextView) super.getDropDownView(position, convertView, parent);
        	
        	// change font
    		setDefaultFont(v);
    		
    		// set layout
    		v.setBackgroundColor(getResources().getColor(R.color.pastel_blue));
    		v.setPadding(20, 0, 0, 0);
        	return v;
        }
        
    }

}
