/*
 * Formats a Class for messages. It strips array layers, writes primitives by simple name and other
 * types by full name, appends one "[]" per layer, and wraps the result in backticks; null gives
 * "[null]".
 */
package app.util.types;

import java.util.Collections;
import java.util.Iterator;

public final class TypeNames {

    /**
     * Shared empty iterator from Collections.emptyIterator.
     */
    public static final Iterator<?> emptyIterator = Collections.emptyIterator();

    public static String describeType(Class<?> type) {
        if (type == null) {
            return "[null]";
        } else {
            String value;
            int dims = 0;
            Class<?> cls = type;
            // Example: int[][] loops twice, leaving dims at 2 and cls as int, so the result is
            // `int[][]`; String[] gives `java.lang.String[]`.
            while (cls.isArray()) {
                ++dims;
                cls = cls.getComponentType();
            }

            value = cls.isPrimitive() ? cls.getSimpleName() : cls.getName();
            if (dims > 0) {
                StringBuilder tpe = new StringBuilder(value);

                do {
                    tpe = tpe.append("[]");
                    --dims;
                } while (dims > 0);

                value = tpe.toString();
            }

            return value != null ? (new StringBuilder(value.length() + 2)).append('`').append(value).append('`').toString() : "[null]";
        }
    }
}
