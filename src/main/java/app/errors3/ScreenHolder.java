package app.errors3;

import org.jetbrains.annotations.NotNull;

import qx.v_2;

/**
 * Implementers must return a non-null value from getScreen.
 */
public interface ScreenHolder {
    @NotNull v_2 getScreen();
}
