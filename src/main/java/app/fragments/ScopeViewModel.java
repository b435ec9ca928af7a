/*
 * View model that owns one Toothpick scope across configuration changes. getOrOpenScope reuses the
 * held scope while its name, its parent's name and its open state all still match; otherwise it
 * closes the held scope and opens a new subscope with the supplied modules. onCleared closes
 * whatever scope is held.
 */
package app.fragments;

import androidx.lifecycle.ViewModel;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import toothpick.Scope;
import toothpick.Toothpick;
import toothpick.config.Module;
import toothpick.ktp.KTP;

public final class ScopeViewModel extends ViewModel {

    public Scope scope;

    /**
     * Example: holding "screen" under "app", a call with ("app", "screen") returns it unchanged
     * while it is open, and a call with ("app", "detail") closes "screen" and opens "detail" under
     * "app".
     */
    public final Scope getOrOpenScope(Object parentScopeId, String scopeId, Function0 modulesProvider) {
        Scope current = this.scope;
        if (Intrinsics.areEqual(current != null ? current.getName() : null, scopeId)
                && Intrinsics.areEqual(current.getParentScope().getName(), parentScopeId)
                && Toothpick.isScopeOpen(scopeId)) {
            return current;
        }

        Scope previous = this.scope;
        if (previous != null) {
            Toothpick.closeScope(previous.getName());
        }
        // Cleared before opening, so if opening or installing modules throws, no closed scope
        // stays held.
        this.scope = null;
        Scope opened = KTP.INSTANCE.openScope(parentScopeId).openSubScope(scopeId);
        // modulesProvider is read only when a new scope is opened, never on reuse.
        Module[] modules = (Module[]) modulesProvider.invoke();
        opened.installModules(Arrays.copyOf(modules, modules.length));
        this.scope = opened;
        return opened;
    }

    @Override
    public final void onCleared() {
        Scope current = this.scope;
        if (current != null) {
            Toothpick.closeScope(current.getName());
        }
        this.scope = null;
        super.onCleared();
    }
}
