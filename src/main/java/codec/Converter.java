package codec;

/** Turns a value of one type into another; registries key it by its source and result classes. */
public interface Converter<T, R> {
}
