package lifecyclevars

/** Releases a screen helper when its lifecycle ends: one that holds resources closes them. */
object LifecycleVarReleaser : (Any) -> Unit {
    override fun invoke(value: Any) {
        (value as? AutoCloseable)?.close()
    }
}
