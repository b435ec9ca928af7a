package d40;

/** The step of a data class's generated hashCode: adds a field's hash to the running result, then multiplies. */
public final class HashUtils {
    private HashUtils() {
    }

    public static int b(Object field, int result, int multiplier) {
        return (result + (field == null ? 0 : field.hashCode())) * multiplier;
    }
}
