/*
 * Claims only service methods declared to return a Call of Result2. For those it returns an
 * adapter whose response type is the Result2 type argument; for every other return type it returns
 * null, so Retrofit asks its next factory.
 */
package app.network;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import app.errors.Result2;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

public final class ResultCallAdapterFactory extends retrofit2.CallAdapter.Factory {

	@Override
	public final retrofit2.CallAdapter<?, ?> get(final Type returnType, final Annotation[] annotations, final Retrofit retrofit)
	{
		Intrinsics.checkNotNullParameter(returnType, "returnType");
		Intrinsics.checkNotNullParameter(annotations, "annotations");
		Intrinsics.checkNotNullParameter(retrofit, "retrofit");

		final Class<?> rawType = getRawType(returnType);

		Intrinsics.checkNotNullExpressionValue(rawType, "getRawType(returnType)");

		if (Intrinsics.areEqual(rawType, retrofit2.Call.class) && returnType instanceof ParameterizedType)
		{
			// For Call<Result2<User>> this yields Result2<User>; the upper bound is taken so that
			// a wildcard such as ? extends Result2<User> resolves the same way.
			final Type returnCallInnerType = getParameterUpperBound(0, (ParameterizedType) returnType);

			Intrinsics.checkNotNullExpressionValue(returnCallInnerType, "getParameterUpperBound(0, returnType)");

			if (Intrinsics.areEqual(getRawType(returnCallInnerType), Result2.class))
			{
				if (returnCallInnerType instanceof ParameterizedType)
				{
					final Type resultInnerType = getParameterUpperBound(0, (ParameterizedType) returnCallInnerType);

					Intrinsics.checkNotNullExpressionValue(resultInnerType, "resultInnerType");

					return new ResultCallAdapter<>(resultInnerType);
				}
				else
				{
					// A raw Result2 with no type argument falls back to Void as the response type.
					return new ResultCallAdapter<Void>(Void.class);
				}
			}
		}

		return null;
	}
}
