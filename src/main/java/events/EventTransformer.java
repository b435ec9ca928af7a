package events;

/** Maps an event to the event that is passed on. */
public interface EventTransformer<T> {
    T apply(T event);
}
