/*
 * Holds one memory card's face, back and removed image ids plus two flags, and picks which id to
 * display from them: flip toggles face up or down, and remove sets a permanent flag that outranks
 * the face-up state.
 */
package org.fennonix.petmemory3.game;

public class Card {
    private boolean isRemoved = false;
    private boolean isShowing = false;

    private final Integer image;
    private final Integer backSideImage;
    private final Integer removedImage;

    public Card(Integer image, Integer backImage, Integer removedImage) {
        this.image = image;
        this.backSideImage = backImage;
        this.removedImage = removedImage;
    }

    public Integer getImage() {
        return image;
    }

    public Integer getShowingImage() {
        // A removed card shows its removed image even while it is flipped up.
        return isRemoved ? removedImage : (isShowing ? image : backSideImage);
    }

    public boolean isRemoved() {
        return isRemoved;
    }

    public boolean isShowing() {
        return isShowing;
    }

    public void flip() {
        isShowing = !isShowing;
    }

    public void remove() {
        isRemoved = true;
    }

    public boolean isSame(Card other) {
        Integer otherImage = other.getImage();
        return otherImage == null ? image == null : otherImage.equals(image);
    }
}
