package permission;

/** Told when the user's tracking consent changes. */
public interface ConsentObserver {
}
