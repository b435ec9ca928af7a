// Stand-in for the Hood debug-panel library's choice value (a spinner entry), written from the app's callers.
package devmenu;

/** One choice of a picker, known by its id. */
public abstract class Option {
    public abstract String getId();

    /** A choice with the label the panel shows. Equal when id and label are. */
    public static final class Item extends Option {
        public final String id;
        public final String label;

        public Item(String id, String label) {
            this.id = id;
            this.label = label;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Item && ((Item) other).id.equals(id) && ((Item) other).label.equals(label);
        }

        @Override
        public int hashCode() {
            return id.hashCode() * 31 + label.hashCode();
        }

        @Override
        public String toString() {
            return label;
        }
    }
}
