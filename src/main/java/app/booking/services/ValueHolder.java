/*
 * Mutable box whose public value field can be reassigned after construction.
 */
package app.booking.services;

public final class ValueHolder<T extends Object> {
    public ValueHolder(T value) {
        this.value = value;
    }

    public T value;
}
