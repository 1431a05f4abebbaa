/*
 * Converter factory that answers only for the Unit type and returns null for every other type. Its
 * converter closes the response body without reading it, which discards the content, and returns
 * Unit.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

final public class UnitResponseConverterFactory extends BodyConverter.Factory {

	@Override
	public final BodyConverter<ResponseBody, ?> responseBodyConverter(final Type type, final Annotation[] annotations, ApiClient retrofit) {
		BodyConverter<ResponseBody, ?> converter;
		if (type.equals(Unit.class)) {
			converter = UnitResponseConverter.INSTANCE;
		} else {
			converter = null;
		}
		return converter;
	}

	public static final class UnitResponseConverter implements BodyConverter {
		public static final UnitResponseConverter INSTANCE;

		@Override
		public final Object convert(Object value) {
			ResponseBody body = (ResponseBody) value;
			body.close();
			return Unit.INSTANCE;
		}

		static {
			INSTANCE = new UnitResponseConverter();
		}
	}
}
