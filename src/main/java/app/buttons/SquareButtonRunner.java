/*
 * Adapts a SquareButton to Runnable so that every run call starts that button's entry animation
 * through animateIn.
 */
package app.buttons;

import com.privovik.squireui.buttons.SquareButton;

public final class SquareButtonRunner implements Runnable {
    public final SquareButton button;

    public SquareButtonRunner(SquareButton squareButton) {
        this.button = squareButton;
    }

    @Override
    public final void run() {
        this.button.animateIn();
    }
}
