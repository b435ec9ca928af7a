package app.services3;

/**
 * Category id and name; queryServices builds one whenever either column is set.
 */
public final class ServiceCategory {

    public final String id;
    public final String name;

    public ServiceCategory(String id, String name) {
        wy.j_2.f(id, "id");
        wy.j_2.f(name, "name");
        this.id = id;
        this.name = name;
    }
}
