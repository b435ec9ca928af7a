package app.ui.effects;

/**
 * A card that slides in over the screen and out again. Collapsing it is hiding it.
 */
public interface ExpandableCard {
    void show();

    void hide();

    default void collapse() {
        hide();
    }
}
