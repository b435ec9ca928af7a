package com.privovik.features.permissions.guard

import javax.inject.Qualifier

/** Names the screen the guard opens once every required permission is granted. */
@Qualifier
annotation class GuardedScreen

/** Names the screen that asks for the permissions still missing. */
@Qualifier
annotation class PermissionsScreen
