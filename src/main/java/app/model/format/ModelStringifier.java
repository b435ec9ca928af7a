package app.model.format;

import com.google.gson.i_2;
import com.google.gson.k_2;

import app.payload.j_2;

public final class ModelStringifier implements j_2 {
    @Override
    public final String a(Object obj) {
        // The argument must be a k_2; any other type throws ClassCastException.
        i_2 json = (k_2) obj;
        wy.j_2.f(json, "model");
        String model = json.toString();
        wy.j_2.e(model, "model.toString()");
        return model;
    }
}
