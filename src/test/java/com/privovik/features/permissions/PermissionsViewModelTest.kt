/*
 * Builds the permissions view model with a router, an Android permissions manager that reads
 * Robolectric's permission state through an activity tracker, a launcher that does nothing,
 * LOCATION as the only permission wanted, and a listener that stores events. The first test starts
 * the flow without the permission and sees LOCATION become the current permission in the
 * CAN_BE_ASKED state. It then grants it through the shadow application, dispatches the result and
 * a retry, and expects one Finish carrying LOCATION. The second test grants it first and expects
 * Finish right after Started. Each check waits with idleUntil, which drains the main looper.
 */
package com.privovik.features.permissions

import activitytracking.ActivityTracker
import android.app.Activity
import android.content.Context
import android.os.Looper
import app.callbacks.PermissionLauncher
import app.callbacks.PermissionState
import app.navigation2.AppRouter
import app.permissions.Permission
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionsViewModelTest {

    /**
     * Drains the main looper and sleeps 20 ms, repeating until done() holds or 5 seconds pass. It
     * runs at least once and never fails by itself, so a timeout shows up as the assertion that
     * follows.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (!done() && System.currentTimeMillis() < deadline)
    }

    /**
     * A getter, so each use reads the application Robolectric set up for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new instance for each test, so this list starts empty every time.
     */
    private val events = mutableListOf<Permissions.Event>()

    private fun viewModel(): PermissionsViewModel {
        val activities = ActivityTracker(app)
        // setup() takes the activity through create, start and resume, so an activity is running
        // once the permissions manager is built.
        Robolectric.buildActivity(Activity::class.java).setup()
        // The launcher ignores every request, so no system dialog appears and the test dispatches
        // the answers itself.
        return PermissionsViewModel(Permissions.Deps(
            AppRouter(),
            AndroidPermissionsManager(activities, app.getSharedPreferences("permissions", Context.MODE_PRIVATE)),
            PermissionLauncher { _, _, _ -> },
            setOf(Permission.LOCATION),
            object : Permissions.PermissionsListener {
                override fun onEvent(event: Permissions.Event) {
                    events.add(event)
                }
            }
        ))
    }

    @Test
    fun theLocationPermissionIsAskedThenGrantedAndHandedToTheFlow() {
        val viewModel = viewModel()

        // Not granted yet: the screen asks for location.
        viewModel.dispatch(Permissions.Action.Started)
        idleUntil { viewModel.state.value.state.currentPermission != null }
        assertEquals(Permission.LOCATION, viewModel.state.value.state.currentPermission)
        assertEquals(PermissionState.CAN_BE_ASKED, viewModel.state.value.state.permissionsToRequest[Permission.LOCATION])

        // The system dialog answers yes; closing the sheet hands the granted permission to the flow.
        shadowOf(app).grantPermissions(Permission.LOCATION.key)
        // PermissionResult(true) mirrors the answer granted on the shadow application above; both
        // are in place before Retried is sent.
        viewModel.dispatch(Permissions.Action.PermissionResult(true))
        viewModel.dispatch(Permissions.Action.Retried)
        // Finish arrives through the listener, so the wait is on the events list, not on the
        // state.
        idleUntil { events.isNotEmpty() }
        assertEquals(listOf(Permissions.Event.Finish(setOf(Permission.LOCATION))), events)
    }

    @Test
    fun aPermissionGrantedBeforeTheScreenFinishesTheFlowAtOnce() {
        // Granting before the view model exists means Started already finds LOCATION granted, so
        // the screen never asks.
        shadowOf(app).grantPermissions(Permission.LOCATION.key)
        viewModel().dispatch(Permissions.Action.Started)
        idleUntil { events.isNotEmpty() }
        assertTrue(events.single() is Permissions.Event.Finish)
    }
}
