/*
 * Gives FlowNavigator a shorter name for the flow package's navigators.
 */
package com.privovik.common.presentation.fragments.flow

import ui.flow.FlowNavigator

typealias SquireNavigator = FlowNavigator
