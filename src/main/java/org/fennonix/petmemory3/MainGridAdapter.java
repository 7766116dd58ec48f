package org.fennonix.petmemory3;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import org.fennonix.petmemory3.game.Deck;

/**
 * The purpose of this class is to provide the bridge between the Deck of cards and the GridView displayed to the user.
 *
 */

public class MainGridAdapter extends BaseAdapter {

	private final Deck deck;
	/**
	 * Fixed at construction; the grid always shows this many cells even if the deck size changes
	 * later.
	 */
	private final int cellCount;
	private Context context;

	public MainGridAdapter(Context context, Deck deck) {
		this.context = context;
		// store how many cells need to be displayed in this view
		this.cellCount = deck.getSize();
		// keep a reference to the deck so we can get images off of it
		this.deck = deck;
	}

    @Override
	public int getCount() {
		return cellCount;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

    // Create a new ImageView for each item referenced by the Adapter
	@Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        // A recycled view already has its size and scale type, so only the image is set again
        // below.
        if (convertView == null) {
            // if it's not recycled, initialize some attributes
            imageView = new ImageView(context);
            imageView.setLayoutParams(new AbsListView.LayoutParams(
            		(int) context.getResources().getDimension(R.dimen.card_image_width),
            		(int) context.getResources().getDimension(R.dimen.card_image_height)));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            imageView = (ImageView) convertView;
        }
        // The image is read from the card on every bind, so notifyDataSetChanged redraws the
        // current face-up, face-down or removed state.
        imageView.setImageResource(deck.getCard(position).getShowingImage());
        return imageView;
    }   
    
    public void clear() {
    	// Called from onDestroy; the grid is told its data is no longer valid.
    	context = null;
    	this.notifyDataSetInvalidated();
    }

}
