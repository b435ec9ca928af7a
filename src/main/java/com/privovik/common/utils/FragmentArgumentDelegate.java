/*
 * Kotlin property delegate that stores a Fragment property in the fragment's arguments Bundle
 * under the property's name, creating the Bundle on first write. Reading throws when the Bundle,
 * the key or the stored value is absent, so a value must be set before it is read.
 */
package com.privovik.common.utils;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import kotlin.Pair;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class FragmentArgumentDelegate<T> implements ReadWriteProperty<Fragment, T> {
    @Override
    public final T getValue(Fragment fragment, KProperty<?> property) {
        Fragment thisRef = fragment;
        String key = property.getName();
        Bundle arguments = thisRef.getArguments();
        // The cast is unchecked; a stored value of another type fails only later, at the caller's
        // use site.
        T value = (T) (arguments != null ? arguments.get(key) : null);
        // Covers a missing Bundle, a missing key and an explicitly stored null alike.
        if (value == null) {
            throw new IllegalStateException("Property " + property.getName() + " could not be read");
        }
        return value;
    }

    @Override
    public final void setValue(Fragment fragment, KProperty<?> property, T value) {
        Fragment thisRef = fragment;
        Bundle arguments = thisRef.getArguments();
        // Attaching a new Bundle only when none exists keeps any arguments already set on the
        // fragment.
        if (arguments == null) {
            arguments = new Bundle();
            thisRef.setArguments(arguments);
        }
        String key = property.getName();
        // putAll overwrites an existing entry with the same key, so a second write replaces the
        // first.
        arguments.putAll(BundleKt.bundleOf(new Pair<>(key, value)));
    }
}
