/*
 * Lets code refer to SplashFragment as ContentFragment; both names denote one class.
 */
package app.splash

typealias ContentFragment = SplashFragment
