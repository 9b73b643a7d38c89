/*
 * Feeds JSON envelopes of the form {code, message, content} to the three response parsers through
 * their Function.apply. It checks that a good envelope gives the typed value and that each bad one
 * throws ANError. The error tests share assertError, which expects an ANError and compares its
 * error code and error body. The envelopes come from two format templates whose %d slot takes the
 * server code.
 */
package com.mindorks.framework.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;

import com.androidnetworking.error.ANError;
import com.mindorks.framework.mvp.data.network.model.FatigueRecordResponse;
import com.mindorks.framework.mvp.data.network.model.ResultResponse;

import io.reactivex.functions.Function;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The parsers' error path: a server code other than 0 becomes an ANError with that code and the
 * server's message; content that doesn't fit the type becomes 10004 with the type's name. The
 * parsers need no app, so none is started (it would open the WebSocket).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResponseParserTest {

    /**
     * The content is one object holding only a string "code". With code 0 it still fails to map to
     * ResultResponse, so the 10004 cases below start from this same template.
     */
    private static final String OBJECT = "{\"code\":%d,\"message\":\"m\",\"content\":{\"code\":\"x\"}}";
    /**
     * The same content wrapped in a one-element array, for the list parser.
     */
    private static final String LIST = "{\"code\":%d,\"message\":\"m\",\"content\":[{\"code\":\"x\"}]}";

    @Test
    public void serverCodeOtherThanZeroBecomesAnErrorWithThatCode() throws Exception {
        // Each parser gets a different server code (10001, 10002, 10003), so a parser that
        // returned a fixed code instead of the server's would fail.
        assertError(new ObjectParser<>(ResultResponse.class), String.format(OBJECT, 10001), 10001, "m");
        assertError(new ObjectListParser<>(ResultResponse.class), String.format(LIST, 10002), 10002, "m");
        assertError(new RawResponseParser<>(ResultResponse.class), String.format(OBJECT, 10003), 10003, "m");
    }

    @Test
    public void contentNotFittingTheTypeIs10004() throws Exception {
        // Code 0 passes the server-code check, so the error can only come from mapping the
        // content. The body is the simple class name.
        assertError(new ObjectParser<>(ResultResponse.class), String.format(OBJECT, 0), 10004, "ResultResponse");
        assertError(new ObjectListParser<>(ResultResponse.class), String.format(LIST, 0), 10004, "ResultResponse");
        assertError(new RawResponseParser<>(ResultResponse.class), String.format(OBJECT, 0), 10004, "ResultResponse");
    }

    @Test
    public void fatigueRecordsParse() throws Exception {
        // A well-formed list maps into records whose values arrive as JSON strings and come back
        // as strings.
        List<FatigueRecordResponse> records = new ObjectListParser<>(FatigueRecordResponse.class)
                .apply(new JSONObject("{\"code\":0,\"message\":\"\",\"content\":[{\"id\":\"3\",\"fatigue\":\"55\"}]}"));
        assertEquals("55", records.get(0).getFatigue());
    }

    private static void assertError(Function<JSONObject, ?> parser, String json, int code, String body)
            throws Exception {
        try {
            parser.apply(new JSONObject(json));
            // This fail lies inside the try, but the AssertionError it throws is not an ANError,
            // so it escapes the catch and fails the test.
            fail("no ANError for " + json);
        } catch (ANError error) {
            assertEquals(code, error.getErrorCode());
            assertEquals(body, error.getErrorBody());
        }
    }
}
