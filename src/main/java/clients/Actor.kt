package clients

/** Marks a feature's actor, the part that turns a wish into effects. */
interface Actor
