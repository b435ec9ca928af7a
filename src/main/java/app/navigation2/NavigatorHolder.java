/*
 * Binds and unbinds the navigator that receives command batches.
 */
package app.navigation2;

public interface NavigatorHolder {
    void bind(Navigator navigator);

    void unbind();
}
