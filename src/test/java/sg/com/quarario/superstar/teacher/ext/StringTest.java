package sg.com.quarario.superstar.teacher.ext;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The server sends chat and session times on a 24-hour clock. */
public class StringTest {

    @Test
    public void noonTimesStayAfternoonTimes() throws Exception {
        assertEquals("18/12/2026 12:30 PM", StringKt.toStringByChatFormat("2026-12-18 12:30:00.0"));
        assertEquals("18 Dec 2026 12:30 PM", StringKt.toStringByEndSessionFormat("2026-12-18 12:30:00.0"));
    }
}
