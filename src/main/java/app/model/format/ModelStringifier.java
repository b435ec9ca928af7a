/*
 * Implements j_2 by turning a k_2 model into its string form through the model's own toString.
 */
package app.model.format;

import com.google.gson.i_2;
import com.google.gson.k_2;

import app.payload.j_2;

public final class ModelStringifier implements j_2 {
    @Override
    public final String a(Object obj) {
        // Any value that is not a k_2 fails this cast, and a null value is rejected by the check
        // below.
        i_2 json = (k_2) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(json, "model");
        String model = json.toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(model, "model.toString()");
        return model;
    }
}
