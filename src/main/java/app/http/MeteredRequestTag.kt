package app.http

/**
 * Tags an upload whose body the HTTP log leaves out.
 */
class MeteredRequestTag
