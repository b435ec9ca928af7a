/*
 * Implements LoggingEffectComponent; logger is a constructor parameter, not a property.
 */
package app.logging3

import logging.LoggingEffectComponent
import logging2.TelemetryLogger

class LoggingComponent(
    logger: TelemetryLogger,
) : LoggingEffectComponent {
    companion object
}
