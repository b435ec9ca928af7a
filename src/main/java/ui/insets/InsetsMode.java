/*
 * Declares four constants, in this order: None, Translate, Padding and Margin.
 */
package ui.insets;

public enum InsetsMode {
    None,
    Translate,
    Padding,
    Margin
}
