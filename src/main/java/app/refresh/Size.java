/*
 * Three sizes, declared in the order SMALL, MEDIUM, LARGE, with no data attached.
 */
package app.refresh;

public enum Size {SMALL, MEDIUM, LARGE}
