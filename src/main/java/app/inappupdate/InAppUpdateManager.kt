/*
 * Gives the Play Core app update manager a shorter local name.
 */
package app.inappupdate

typealias InAppUpdateManager = com.google.android.play.core.appupdate.AppUpdateManager
