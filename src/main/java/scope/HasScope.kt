package scope

import toothpick.Scope

/** Dependencies that hand a child screen the DI scope it opens its own sub-scope under. */
interface HasScope {
    val scope: Scope
}
