package com.privovik.squire.utils.mvu

import javax.inject.Qualifier

/**
 * Names the router of the app's flow navigation; bindings and injections of that router carry it.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class FlowNavigation
