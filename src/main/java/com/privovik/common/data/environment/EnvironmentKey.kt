package com.privovik.common.data.environment

import javax.inject.Qualifier

/**
 * Names the environment used when none was chosen.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class EnvironmentKey
