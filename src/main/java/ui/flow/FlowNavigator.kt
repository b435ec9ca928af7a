package ui.flow

import app.navigation2.Command
import toothpick.config.Module

/**
 * A screen's own navigation: its router's bindings (the module) and the navigator that executes
 * the router's commands while the screen is resumed.
 */
interface FlowNavigator {
    fun getModule(): Module
    fun execute(commands: Array<Command>)
    fun attachNavigator()

    fun module(): Module = getModule()

    fun createModule(): Module = getModule()
}
