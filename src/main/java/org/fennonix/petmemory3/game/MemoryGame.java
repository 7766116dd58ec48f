package org.fennonix.petmemory3.game;

import android.util.Log;

public class MemoryGame {
    private final Score score;
    private final Deck deck;
    private Card showingCard = null;
    private int gottenPairs;

    /**
     * Wrong guesses cost nothing while freeGuesses lasts, then 5 points each; each pair earns 25.
     * The score can go below zero.
     */
    class Score {
        private int score;
        private int freeGuesses;

        public Score(int freeGuesses) {
            this.freeGuesses = freeGuesses;
        }

        public void wrong() {
            if (freeGuesses > 0) {
                freeGuesses--;
            } else {
                score -= 5;
            }
        }

        public void right() {
            score += 25;
        }

        public int getScore() {
            return score;
        }

        /**
         * Resets only the points; remaining free guesses are kept.
         */
        public void reset() {
            score = 0;
        }
    }

    public MemoryGame(Difficulty difficulty) {
        deck = new Deck(difficulty);
        // One free wrong guess per pair, e.g. 16 cards give 8; an odd size rounds down.
        score = new Score(deck.getSize() / 2);
        showingCard = null;
        gottenPairs = 0;

    }

    public Deck getDeck() {
        return deck;
    }

    public boolean isRemoved(int position) {
        return deck.getCard(position).isRemoved();
    }

    public boolean hasShowingCard() {
        return showingCard != null;
    }

    /**
     * Flips the card at the given position; it becomes the showing card if none is showing yet.
     * @param position to click
     * @return image to display
     */
    public Integer flipCard(int position) {
        Card card = deck.getCard(position);
        // Only the first card flipped in a turn is remembered; the second flip leaves showingCard
        // as the card to compare against.
        if (showingCard == null) {
            showingCard = card;
        }
        card.flip();
        return card.getShowingImage();
    }

    /**
     * Checks whether the card at the given position is the showing card.
     * @param position to check
     * @return whether the same card is showing
     */
    public boolean isSameCard(int position) {
        return deck.getCard(position) == showingCard;
    }

    /**
     * Checks whether the card at the given position has the same image as the showing card.
     * @param position to check
     * @return if it's a pair
     */
    public boolean isSameImage(int position) {
        // Requires a showing card and a non-null image at position, else this throws
        // NullPointerException.
        Log.d("APP", "given: " + deck.getCard(position).getImage() + " previous: " + showingCard.getImage());
        return deck.getCard(position).getImage().equals(showingCard.getImage());
    }


    /**
     * Counts a wrong guess and flips the showing card back.
     * @return the image for the card showing
     */
    public Integer flipShowingCard() {
        // Only the showing card is flipped back here; the second card is left to the caller.
        score.wrong();
        showingCard.flip();
        Integer image = showingCard.getShowingImage();
        showingCard = null;
        return image;
    }

    /**
     * The two cards constitute a pair, mark both as removed.
     * @param position of the current card
     * @return the image for this card
     */
    public Integer gotPair(int position) {
        gottenPairs++;
        score.right();
        Card card = deck.getCard(position);
        card.remove();
        showingCard.remove();
        showingCard = null;
        return card.getShowingImage();
    }

    /**
     * Won once the pairs found reach half the deck, e.g. 8 pairs for 16 cards.
     */
    public boolean isWin() {
        return gottenPairs >= (deck.getSize() / 2);
    }

    public int getScore() {
        return score.getScore();
    }
}
