package app.network;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import app.errors.Result2;

import wy.j_2;

import z60.z_2;

public final class ResultCallAdapterFactory extends z60.c_2.a_2 {

	@Override
	public final z60.c_2<?, ?> get(final Type returnType, final Annotation[] annotations, final z_2 retrofit)
	{
		j_2.f(returnType, "returnType");
		j_2.f(annotations, "annotations");
		j_2.f(retrofit, "retrofit");

		final Class<?> rawType = getRawType(returnType);

		j_2.e(rawType, "getRawType(returnType)");

		// Only parameterized b_2 return types qualify, and every other type gets null.
		if (j_2.a(rawType, z60.b_2.class) && returnType instanceof ParameterizedType)
		{
			// For example, from b_2<Result2<User>> this gives Result2<User>, and the next step
			// gives User.
			final Type returnCallInnerType = getParameterUpperBound(0, (ParameterizedType) returnType);

			j_2.e(returnCallInnerType, "getParameterUpperBound(0, returnType)");

			if (j_2.a(getRawType(returnCallInnerType), Result2.class))
			{
				// A bare Result2 has no type argument, so the body type falls back to Void.
				if (returnCallInnerType instanceof ParameterizedType)
				{
					final Type resultInnerType = getParameterUpperBound(0, (ParameterizedType) returnCallInnerType);

					j_2.e(resultInnerType, "resultInnerType");

					return new ResultCallAdapter<>(resultInnerType);
				}
				else
				{
					return new ResultCallAdapter<Void>(Void.class);
				}
			}
		}

		return null;
	}
}
