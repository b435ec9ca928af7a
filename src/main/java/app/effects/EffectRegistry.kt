package app.effects

/** Effects that are running, by name, while they run. */
object EffectRegistry {
    val entries = HashMap<String, Any>()
}
