/*
 * Binds each highscore entry to a list row showing rank, name, score, elapsed time and difficulty,
 * all in the Purisa font. New rows are inflated once, and their text views are cached in a
 * ViewHolder stored as the row's tag. Recycled rows therefore skip the lookups and font setup and
 * only have their text replaced.
 */
package org.fennonix.petmemory3;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Locale;

import org.fennonix.petmemory3.game.HighscoreEntry;

/**
 * Custom array adapter for displaying a list of highscore entries.
 *
 */
public class HighscoreListAdapter extends ArrayAdapter<HighscoreEntry> {
	private final int resource;
    Typeface font;

    public HighscoreListAdapter(Context context, int resource, List<HighscoreEntry> items) {
            super(context, resource, items);
            this.resource = resource;
            font = Typeface.createFromAsset(context.getAssets(), "Purisa.ttf");
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HighscoreEntry currentItem = getItem(position);

        ViewHolder holder;

        if(convertView == null) {
            LayoutInflater vi;
            vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent, so the root layout parameters from the row XML are not
            // applied.
            convertView = vi.inflate(resource, null);

            holder = new ViewHolder();
            
            holder.textViewName = convertView.findViewById(R.id.textViewName);
            holder.textViewScore = convertView.findViewById(R.id.textViewScore);
            holder.textViewTime = convertView.findViewById(R.id.textViewTime);
            holder.textDifficulty = convertView.findViewById(R.id.textDifficulty);
            
            setDefaultFont(holder.textViewName);
            setDefaultFont(holder.textViewScore);
            setDefaultFont(holder.textViewTime);
            setDefaultFont(holder.textDifficulty);
            
            convertView.setTag(holder);
            
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        
        // Rank is the list position plus one, so the first entry reads "1. " followed by the name.
        setText(holder.textViewName, (position+1)+". " + currentItem.getName());
        setText(holder.textViewScore, "Score: " + currentItem.getScore());

        // Splits the millisecond time into hours, minutes and seconds: 3,725,000 ms gives 1 h, 2
        // min and 5 s, shown as 1:02:05. Hours wrap at 24, so whole days are dropped.
        int s = (int) (currentItem.getTime() / 1000) % 60 ;
        int m = (int) (currentItem.getTime() / (1000*60)) % 60;
        int h = (int) (currentItem.getTime() / (1000*60*60)) % 24;
        
        // Locale.US keeps the digits ASCII whatever the device locale.
        String time = String.format(Locale.US, "%d:%02d:%02d", h, m,s);
        setText(holder.textViewTime, "Time: " + time);
        
        setText(holder.textDifficulty, "Difficulty: " + currentItem.getDifficulty());
        
        return convertView;
    }
    
    private void setText(TextView view, String text) {
    	view.setText(text);
    	// Sets the same text as content description, so accessibility services read the shown
    	// value.
    	view.setContentDescription(text);
    }

    private void setDefaultFont(TextView view) {
        view.setTypeface(font);
    }
    
    static class ViewHolder {
    	TextView textViewName;
    	TextView textViewScore;
    	TextView textViewTime;
    	TextView textDifficulty;
    }

}
