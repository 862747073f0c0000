/*
 * Lets Retrofit read and send plain String bodies. A response declared as String is read whole as
 * text, and a String argument is sent as text/plain. For any other type, both methods return null,
 * which tells Retrofit to try the next converter factory.
 */
package sg.com.quarario.superstar.teacher.util;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

public class ToStringConverterFactory extends Converter.Factory {

    private static final MediaType MEDIA_TYPE = MediaType.parse("text/plain");

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (String.class.equals(type)) {
            // string() reads the whole body into memory and closes it.
            return ResponseBody::string;
        }
        return null;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        if (String.class.equals(type)) {
            return value -> RequestBody.create(MEDIA_TYPE, (String) value);
        }
        return null;
    }
}
