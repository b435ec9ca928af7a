package codec;

/** Encodes and decodes values of one type; registries pair it with its class. */
public interface Codec<T> {
}
