// Stand-in for Realm Java's RealmQuery (io.realm, native library not usable on a JVM): filters and sorts the in-memory store by field.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<String> equalFields = new ArrayList<>();
    private final List<Object> equalValues = new ArrayList<>();
    private Comparator<E> order;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return condition(fieldName, value == null ? null : value.longValue());
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(new String[] {fieldName}, new Sort[] {Sort.ASCENDING});
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[] {fieldName}, new Sort[] {sortOrder});
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        Comparator<E> comparator = null;
        for (int i = 0; i < fieldNames.length; i++) {
            Field field = fieldOf(fieldNames[i]);
            Comparator<E> next = Comparator.comparing(item -> (Comparable) read(field, item), Comparator.nullsFirst(Comparator.naturalOrder()));
            if (sortOrders[i] == Sort.DESCENDING) {
                next = next.reversed();
            }
            comparator = comparator == null ? next : comparator.thenComparing(next);
        }
        order = comparator;
        return this;
    }

    public RealmResults<E> findAll() {
        List<E> found = new ArrayList<>();
        List<Field> fields = new ArrayList<>();
        for (String name : equalFields) {
            fields.add(fieldOf(name));
        }
        for (E item : realm.stored(clazz)) {
            boolean matches = true;
            for (int i = 0; i < fields.size() && matches; i++) {
                Object value = read(fields.get(i), item);
                if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
                    value = ((Number) value).longValue();
                }
                matches = Objects.equals(value, equalValues.get(i));
            }
            if (matches) {
                found.add(item);
            }
        }
        if (order != null) {
            found.sort(order);
        }
        // The matches are gathered once, here, so later commits leave this list as it is; Realm's
        // results are live and update after each commit.
        return new RealmResults<>(found);
    }

    public E findFirst() {
        RealmResults<E> found = findAll();
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * The field must exist, but its type is not checked: a value of the wrong type matches
     * nothing, whereas Realm throws IllegalArgumentException on the mismatch.
     */
    private RealmQuery<E> condition(String fieldName, Object value) {
        fieldOf(fieldName);
        equalFields.add(fieldName);
        equalValues.add(value);
        return this;
    }

    private Field fieldOf(String fieldName) {
        Field field = Realm.field(clazz, fieldName);
        if (field == null) {
            throw new IllegalArgumentException("Invalid field name: '" + fieldName + "' in class " + clazz.getSimpleName());
        }
        return field;
    }

    private static Object read(Field field, Object item) {
        try {
            return field.get(item);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
