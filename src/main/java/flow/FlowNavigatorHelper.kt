package flow

import app.navigation2.AppRouter
import app.navigation2.Navigator
import app.navigation2.NavigatorHolder
import com.privovik.common.presentation.fragments.EffektFragment
import com.privovik.common.presentation.fragments.flow.SquireNavigatorDelegate
import toothpick.config.Module
import ui.flow.FlowNavigator
import kotlin.properties.ReadOnlyProperty

/** Flow navigators of screens that host their own steps (sheets). */
object FlowNavigatorHelper {

    /**
     * The screen's flow navigator, made on first use: a router of its own, bound in the screen's
     * scope (under [qualifier] when given), whose commands go to the navigator from
     * [navigatorProvider] while the screen is resumed.
     */
    fun create(
        fragment: EffektFragment<*, *, *>,
        navigatorProvider: () -> Navigator,
        qualifier: Class<out Annotation>?,
    ): ReadOnlyProperty<Any?, FlowNavigator?> {
        var navigator: FlowNavigator? = null
        return ReadOnlyProperty { _, _ ->
            navigator ?: run {
                val router = AppRouter()
                val module = object : Module() {
                    init {
                        if (qualifier == null) {
                            bind(AppRouter::class.java).toInstance(router)
                            bind(NavigatorHolder::class.java).toInstance(router.navigatorHolder)
                        } else {
                            bind(AppRouter::class.java).withName(qualifier).toInstance(router)
                            bind(NavigatorHolder::class.java).withName(qualifier).toInstance(router.navigatorHolder)
                        }
                    }
                }
                SquireNavigatorDelegate(fragment.lifecycle, { router.navigatorHolder }, navigatorProvider(), module)
            }.also { navigator = it }
        }
    }
}
