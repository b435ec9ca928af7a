/*
 * Lets code refer to app.errors3.FragmentFactory<Any?, Any?> under this shorter name.
 */
package app.root

typealias LoggedOutFragmentFactory = app.errors3.FragmentFactory<Any?, Any?>
