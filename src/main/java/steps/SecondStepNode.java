package steps;

/**
 * Marks a node that the edit-profile card shows in its second step (the code verification, or the
 * new password); the card's view attaches it to its second step's container.
 */
public interface SecondStepNode {
}
