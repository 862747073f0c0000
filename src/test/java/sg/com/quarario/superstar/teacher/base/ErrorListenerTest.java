/*
 * Checks how ErrorListener's accept routes a failure. An HttpException with code 401 goes to
 * onUnauthorized, while any other HTTP code and a plain IOException go to error with the
 * exception's message. The anonymous listener writes each callback into one buffer, which is
 * cleared between cases.
 */
package sg.com.quarario.superstar.teacher.base;

import static org.junit.Assert.assertEquals;

import java.io.IOException;

import org.junit.Test;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/** A failed call ends the session only when the server answers HTTP 401. */
public class ErrorListenerTest {

    private final StringBuilder seen = new StringBuilder();

    private final ErrorListener listener = new ErrorListener() {
        @Override
        public void error(String message) {
            seen.append("error:").append(message);
        }

        @Override
        public void onUnauthorized() {
            seen.append("unauthorized");
        }
    };

    @Test
    public void routesByFailure() {
        listener.accept(httpError(401));
        assertEquals("unauthorized", seen.toString());

        seen.setLength(0);
        listener.accept(httpError(500));
        assertEquals("error:HTTP 500 Response.error()", seen.toString());

        seen.setLength(0);
        listener.accept(new IOException("Failed to connect"));
        assertEquals("error:Failed to connect", seen.toString());
    }

    private static HttpException httpError(int code) {
        // Response.error builds a failed Retrofit response. The HttpException made from it carries
        // the message "HTTP 500 Response.error()" for code 500, which is the text the second case
        // expects.
        return new HttpException(Response.error(code, ResponseBody.create(MediaType.parse("text/plain"), "")));
    }
}
