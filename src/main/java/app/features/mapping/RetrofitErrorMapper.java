/*
 * Maps a throwable from a Retrofit call into an Observable that fails with a RetrofitException
 * built by the call adapter.
 */
package app.features.mapping;

import io.reactivex.functions.Function;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import z60.q;

public final class RetrofitErrorMapper implements Function {
    public final RetrofitCallAdapterFactory.ErrorHandlingCallAdapter factory;
    public final retrofit2.Call owner;

    public RetrofitErrorMapper(RetrofitCallAdapterFactory.ErrorHandlingCallAdapter factory, q owner) {
        this.factory = factory;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object object) throws IOException {
        RetrofitCallAdapterFactory.ErrorHandlingCallAdapter factory = this.factory;
        retrofit2.Call call = this.owner;
        Throwable throwable = (Throwable) object;
        Intrinsics.checkNotNullParameter(factory, "this$0");
        Intrinsics.checkNotNullParameter(call, "$call");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // Returning Observable.error instead of throwing ends the resulting stream with the
        // converted exception in place of the original throwable.
        return io.reactivex.Observable.error(factory.toRetrofitException(call.request().url().i, throwable));
    }
}
