/*
 * Builds a shuffled list of cards for a difficulty. The constructor picks two parallel image-id
 * arrays and makes one card per index, combining the face image, the shared back image and the
 * matching removed image, then shuffles once. Callers address cards by position from 0 to
 * getSize() minus 1, and a later shuffle reorders those positions.
 */
package org.fennonix.petmemory3.game;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.fennonix.petmemory3.R;

public class Deck {

    private final Integer cardBackside;

    private final List<Card> cards;

    private Integer[] cardImagesAvailable;
    private Integer[] cardImagesAvailableRemoved;

    public Deck(Difficulty difficulty) {
        cardBackside = R.drawable.back;
        cards = new ArrayList<>();

        // Any value not listed falls back to the same arrays as MEDIUM.
        switch(difficulty) {
            case EASY:
                cardImagesAvailable = DeckTypes.SMALL;
                cardImagesAvailableRemoved = DeckTypes.SMALL_REMOVED;
                break;
            case BELOW_MEDIUM:
                cardImagesAvailable = DeckTypes.BELOW_AVERAGE;
                cardImagesAvailableRemoved = DeckTypes.BELOW_AVERAGE_REMOVED;
                break;
            case MEDIUM:
                cardImagesAvailable = DeckTypes.AVERAGE;
                cardImagesAvailableRemoved = DeckTypes.AVERAGE_REMOVED;
                break;
            case HARD:
                cardImagesAvailable = DeckTypes.LARGE;
                cardImagesAvailableRemoved = DeckTypes.LARGE_REMOVED;
                break;
            case ABSURD:
                cardImagesAvailable = DeckTypes.XLARGE;
                cardImagesAvailableRemoved = DeckTypes.XLARGE_REMOVED;
                break;
            default:
                cardImagesAvailable = DeckTypes.AVERAGE;
                cardImagesAvailableRemoved = DeckTypes.AVERAGE_REMOVED;
                break;
        }

        // Index i of the removed array pairs with index i of the face array, so the removed array
        // must be at least as long or construction throws.
        for (int i = 0; i < cardImagesAvailable.length; i++) {
            cards.add(new Card(cardImagesAvailable[i], cardBackside, cardImagesAvailableRemoved[i]));
        }
        shuffle();
    }

    public Deck() {
        this(Difficulty.MEDIUM);
    }

    public int getSize() {
        return cards.size();
    }

    public Card getCard(int position) {
        return cards.get(position);
    }

    public void shuffle() {
        Collections.shuffle(cards);
    }
}
