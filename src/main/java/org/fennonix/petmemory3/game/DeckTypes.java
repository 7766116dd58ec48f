/*
 * Builds the card decks for each size from one list of card images and a parallel list of their
 * dark variants. Each public deck takes the first N images, and each image appears twice in a row.
 * The matching _REMOVED deck uses the same N and the same order, so index i in both arrays always
 * refers to the same card.
 */
package org.fennonix.petmemory3.game;

import org.fennonix.petmemory3.R;

/**
 * The decks of each size: every image stands twice, and the REMOVED array holds the dark image
 * of the card at the same index.
 */
public class DeckTypes {

    /**
     * These arrays must stay above the deck fields: static fields initialise in textual order, and
     * pairs would otherwise receive null.
     */
    private static final Integer[] IMAGES = {
            R.drawable.c1, R.drawable.c2, R.drawable.c3, R.drawable.c4, R.drawable.c5,
            R.drawable.c6, R.drawable.c7, R.drawable.c8, R.drawable.c9, R.drawable.c10,
            R.drawable.c11, R.drawable.c12, R.drawable.c13, R.drawable.c14, R.drawable.c15,
            R.drawable.c16, R.drawable.c17, R.drawable.c18, R.drawable.c19, R.drawable.c20,
            R.drawable.c21, R.drawable.c22 };

    private static final Integer[] IMAGES_REMOVED = {
            R.drawable.c1dark, R.drawable.c2dark, R.drawable.c3dark, R.drawable.c4dark,
            R.drawable.c5dark, R.drawable.c6dark, R.drawable.c7dark, R.drawable.c8dark,
            R.drawable.c9dark, R.drawable.c10dark, R.drawable.c11dark, R.drawable.c12dark,
            R.drawable.c13dark, R.drawable.c14dark, R.drawable.c15dark, R.drawable.c16dark,
            R.drawable.c17dark, R.drawable.c18dark, R.drawable.c19dark, R.drawable.c20dark,
            R.drawable.c21dark, R.drawable.c22dark };

    /**
     * Deck sizes are twice the count: SMALL has 8 cards, BELOW_AVERAGE 12, AVERAGE 16, LARGE 24,
     * and XLARGE uses all 22 images for 44 cards.
     */
    public static final Integer[] SMALL = pairs(IMAGES, 4);
    public static final Integer[] SMALL_REMOVED = pairs(IMAGES_REMOVED, 4);
    public static final Integer[] BELOW_AVERAGE = pairs(IMAGES, 6);
    public static final Integer[] BELOW_AVERAGE_REMOVED = pairs(IMAGES_REMOVED, 6);
    public static final Integer[] AVERAGE = pairs(IMAGES, 8);
    public static final Integer[] AVERAGE_REMOVED = pairs(IMAGES_REMOVED, 8);
    public static final Integer[] LARGE = pairs(IMAGES, 12);
    public static final Integer[] LARGE_REMOVED = pairs(IMAGES_REMOVED, 12);
    public static final Integer[] XLARGE = pairs(IMAGES, 22);
    public static final Integer[] XLARGE_REMOVED = pairs(IMAGES_REMOVED, 22);

    /**
     * Puts each of the first count images twice in a row.
     */
    private static Integer[] pairs(Integer[] images, int count) {
        // For count 4 the result is [c1, c1, c2, c2, c3, c3, c4, c4]. A count above the 22 images
        // throws ArrayIndexOutOfBoundsException.
        Integer[] deck = new Integer[count * 2];
        for (int i = 0; i < count; i++) {
            deck[2 * i] = images[i];
            deck[2 * i + 1] = images[i];
        }
        return deck;
    }
}
