package app.logging4

import java.util.Locale
import m9.a_2
import n10.v_2

class ElementLogger<Out, In>(

    wrapped: io.reactivex.functions.Consumer<In>,
    private val logger: (String) -> Unit,
    private val config: Config = Config()

) : a_2<Out, In>(wrapped) {

    /**
     * The element is passed on through super first, so logging never affects delivery. Only the
     * connection whose d matches the BackStackFeature input name is logged.
     */
    override fun c(connection: j9.e<Out, In>, element: In) {
        super.c(connection, element)
        if (v_2.j(connection.d, "com.badoo.ribs.core.routing.configuration.feature.BackStackFeature.ActorImpl.input", false)) {
            // Locale defaults to US, so output does not vary with the device locale.
            logger.invoke(String.format(config.locale, config.onElementTemplate, element))
        }
    }

    /**
     * @property onElementTemplate is a [String.format] compatible format template with a single argument that accepts
     * any type.
     */
    data class Config(
        val onElementTemplate: String = "%s",
        val locale: Locale = Locale.US
    )

}
