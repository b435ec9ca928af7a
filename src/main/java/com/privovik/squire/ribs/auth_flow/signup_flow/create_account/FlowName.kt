package com.privovik.squire.ribs.auth_flow.signup_flow.create_account

import javax.inject.Qualifier

/**
 * Qualifies the String that names the flow an analytics event belongs to ("auth_flow").
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class FlowName
