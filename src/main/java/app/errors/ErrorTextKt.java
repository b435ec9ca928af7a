/*
 * Turns any Throwable into displayable Text. Unknown throwables, unexpected failures and empty
 * HTTP bodies map to the general error resource, and network failures map to the network error
 * resource. An HTTP failure shows the server's own wording when its body carries any: a message
 * body as is, or a map body by its "message" entry, else all entries flattened. A SquireException
 * subtype or body kind outside these branches raises NoWhenBranchMatchedException instead of
 * falling back.
 */
package app.errors;

import com.privovik.SquireHobokenHair.R;
import com.privovik.common.network.SquireException;
import com.privovik.resources.Text;

import kotlin.NoWhenBranchMatchedException;


import kotlin.jvm.internal.Intrinsics;

public final class ErrorTextKt {
    public static final Text toText(Throwable th) {
        Text resText;
        Intrinsics.checkNotNullParameter(th, "<this>");
        // Checked first, so any throwable outside the SquireException hierarchy, such as a plain
        // runtime error, ends at the generic message without reaching the subtype checks.
        if (!(th instanceof SquireException)) {
            return new Text.ResText(R.string.general_error, null);
        }
        if (th instanceof SquireException.NetworkException) {
            resText = new Text.ResText(R.string.network_error, null);
        } else if (th instanceof SquireException.UnexpectedException) {
            resText = new Text.ResText(R.string.general_error, null);
        } else if (th instanceof SquireException.HttpException) {
            SquireException.HttpException httpException = (SquireException.HttpException) th;
            SquireException.HttpException.ErrorBody errorBody = httpException.getErrorMessage();
            if (errorBody instanceof SquireException.HttpException.ErrorBody.MessageErrorBody) {
                resText = new Text.PlainText(((SquireException.HttpException.ErrorBody.MessageErrorBody) httpException.getErrorMessage()).getMessage());
            } else if (errorBody instanceof SquireException.HttpException.ErrorBody.MapErrorBody) {
                // A "message" key wins over every other entry: the body {"message": "Bad code",
                // "field": "x"} yields just "Bad code".
                if (((SquireException.HttpException.ErrorBody.MapErrorBody) errorBody).getMessages().containsKey("message")) {
                    Object obj = ((SquireException.HttpException.ErrorBody.MapErrorBody) httpException.getErrorMessage()).getMessages().get("message");
                    // The key is known to be present, but a null value still throws here, and a
                    // value that is not a String fails the cast on the next line.
                    Intrinsics.checkNotNull(obj);
                    String str = (String) obj;
                    resText = new Text.PlainText(str);
                } else {
                    // With no "message" key, all map values are joined together with
                    // StringIdentity; their order follows the map's values() iteration.
                    resText = new Text.PlainText(kotlin.collections.CollectionsKt.joinToString(((SquireException.HttpException.ErrorBody.MapErrorBody) httpException.getErrorMessage()).getMessages().values(), ", ", "", "", -1, "...", StringIdentity.instance));
                }
            } else if (errorBody instanceof SquireException.HttpException.ErrorBody.EmptyErrorBody) {
                resText = new Text.ResText(R.string.general_error, null);
            } else {
                // Reached only for an error body that is none of the three handled kinds.
                throw new NoWhenBranchMatchedException();
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return resText;
    }
}
