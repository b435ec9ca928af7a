/*
 * Something that can be started, stopped and unregistered while it observes consent changes.
 */
package app.rum;

import permission.ConsentObserver;

public interface TelemetryHandle extends ConsentObserver {
    void start();
    void stop();
    void unregister();
}
