/*
 * Wraps one untyped, mutable, public list of items.
 */
package registry;

import java.util.ArrayList;

public final class ComponentList {
    public final ArrayList items = new ArrayList();
}
