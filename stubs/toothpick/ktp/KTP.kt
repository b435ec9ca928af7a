// Stand-in for toothpick-ktp's toothpick.ktp.KTP, handing on to toothpick-runtime; written from the app's callers.
package toothpick.ktp

import toothpick.Scope
import toothpick.Toothpick

object KTP {
    fun openScope(name: Any): Scope = Toothpick.openScope(name)

    fun openScopes(vararg names: Any): Scope = Toothpick.openScopes(*names)

    fun closeScope(name: Any) = Toothpick.closeScope(name)

    fun isScopeOpen(name: Any): Boolean = Toothpick.isScopeOpen(name)
}
