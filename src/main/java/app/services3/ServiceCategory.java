/*
 * Immutable id and name pair for a service category, stored in categoryId and categoryName; the
 * constructor throws if either is null.
 */
package app.services3;

public final class ServiceCategory {

    public final String id;
    public final String name;

    public ServiceCategory(String id, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
    }
}
