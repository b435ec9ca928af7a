/*
 * Base for subclasses carrying one value, fixed at construction.
 */
package com.privovik.common.utils;

public abstract class ValueHolder<T> {
    public final T value;

    public ValueHolder(T value) {
        this.value = value;
    }
}
