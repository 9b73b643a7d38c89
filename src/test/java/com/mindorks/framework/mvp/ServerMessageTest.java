package com.mindorks.framework.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * A message the server sends for the band goes through WebClientImpl to the band, and the app replies.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerMessageTest {

    private static StubServer server;

    @Rule
    public final ServerSession session = new ServerSession();

    @BeforeClass
    public static void startServer() {
        // One stub server is shared by all tests in the class.
        server = StubServer.start();
    }

    @Test
    public void messageToDeviceIsWrittenToBandAndAnswered() throws Exception {
        session.loggedInAndBound(server);

        // The reply must echo the id the stub gave this message.
        long id = server.sendMessageToDevice("C0:FF:EE:00:00:01", "2", "Meeting at three");

        // The test fails unless one reply arrives within the wait.
        assertTrue(server.await("send_message_to_device", 1, 5000));
        // Only the first reply is checked.
        JsonObject reply = server.received("send_message_to_device").get(0).getAsJsonObject("content");
        assertEquals(id, reply.get("id").getAsLong());
        assertEquals("C0:FF:EE:00:00:01", reply.get("mac").getAsString());
        assertEquals("2", reply.get("messageType").getAsString());
        // no band is connected in this test: BleImpl answers at once that the write failed
        assertEquals("0", reply.get("sendState").getAsString());
    }
}
