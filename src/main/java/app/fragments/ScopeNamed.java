/*
 * Contract for objects that report a scope name through getScopeName.
 */
package app.fragments;

public interface ScopeNamed {
    String getScopeName();
}
