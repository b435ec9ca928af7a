/*
 * BasePendingResult whose failure result is the one given at construction: createFailedResult
 * ignores the Status and returns that same object every time, which may be null if null was
 * passed.
 */
package pendingresults;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class FixedPendingResult<R extends Result> extends BasePendingResult<R> {
    public final R result;

    @Override
    public final R createFailedResult(Status status) {
        return this.result;
    }

    public FixedPendingResult(GoogleApiClient googleApiClient, R result) {
        super(googleApiClient);
        this.result = result;
    }
}
