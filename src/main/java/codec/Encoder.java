package codec;

/** Writes values of one type out; registries find it by the value's class. */
public interface Encoder<T> {
}
