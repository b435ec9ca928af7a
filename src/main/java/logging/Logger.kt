/*
 * Another name for AppLogger, so both names reach the same log.
 */
package logging

typealias Logger = AppLogger
