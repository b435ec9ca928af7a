/*
 * BasePendingResult for a Google API client that cannot produce a failure result: whenever the
 * base class asks for one, createFailedResult throws UnsupportedOperationException instead of
 * returning a result.
 */
package pendingresults;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class FailingPendingResult<R extends Result> extends BasePendingResult<R> {
    @Override
    public final R createFailedResult(Status status) {
        throw new UnsupportedOperationException("Creating failed results is not supported");
    }

    public FailingPendingResult(GoogleApiClient apiClient) {
        super(apiClient);
    }
}
