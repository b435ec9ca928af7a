/*
 * Contract turning a Throwable into Text; implementations choose the mapping.
 */
package app.alerts;

import com.privovik.resources.Text;

public interface ErrorMessageMapper {
    Text map(Throwable throwable);
}
