package steps;

/**
 * Marks a node that the edit-profile card shows in its first step (the email or phone form);
 * the card's view attaches it to its first step's container.
 */
public interface FirstStepNode {
}
