/*
 * Three status kinds, Info, Error and Success, carrying no further data.
 */
package app.status;

public enum Severity {
    Info,
    Error,
    Success,
}
