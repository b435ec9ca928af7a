package keys;

import java.util.Objects;

/** A map key made of up to three classes, equal when all of them are. */
public final class ClassKey {
    public Class<?> first;
    public Class<?> second;
    public Class<?> third;

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ClassKey)) {
            return false;
        }
        ClassKey key = (ClassKey) other;
        return first == key.first && second == key.second && third == key.third;
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second, third);
    }
}
