/*
 * Shared constants: boxed TRUE and FALSE, plus logging and crash-analytics switches, both enabled.
 */
package app.constants;

public final class Booleans {
    public static final Boolean FALSE = false;
    public static final Boolean TRUE = true;
    public static final boolean SHOW_LOGS = true;
    public static final boolean ENABLE_CRASH_ANALYTIC_TOOLS = true;

}
