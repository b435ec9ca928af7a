package app.addtip;

/**
 * Layout mode in which the add-tip screen is built.
 */
public enum TipLayoutMode {
    /**
     * Normal is ordinal 0 and Embedded is ordinal 1. AddTipBuilder chooses its mapper by ordinal,
     * so reordering changes behaviour.
     */
    Normal,
    Embedded
}
