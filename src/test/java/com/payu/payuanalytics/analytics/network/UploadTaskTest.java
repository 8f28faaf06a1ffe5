/*
 * Checks two network pieces against real objects: a crash-logger callback built in two kinds, and
 * UploadTask posting a body through the ktor CIO engine to a local HttpServer. push runs the
 * suspend upload from blocking code and then requires the engine's threads to have stopped. The
 * outcome is read back from the d model, once with the server live and once after it stops.
 */
package com.payu.payuanalytics.analytics.network;

import static org.junit.Assert.*;

import com.payu.crashlogger.network.a;
import com.payu.payuanalytics.analytics.model.d;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.s0;
import org.junit.Test;

public class UploadTaskTest {
    @Test
    public void crashLoggerCallbackKinds() {
        // Each kind is checked only through the state it should leave: the builder's text for kind
        // 0, and s0's job for kind 1.
        StringBuilder sb = new StringBuilder("a");
        new a(sb, 0).invoke("b");
        assertEquals("ab", sb.toString());
        s0 target = new s0();
        new a(target, 1).invoke(null);
        assertTrue(target.getJob().isCompleted());
    }

    private static void push(d model, String body) throws InterruptedException {
        // runBlocking passes the coroutine's continuation as cont, so the suspend push can be
        // called from Java.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> new UploadTask(model, body).push(cont));
        // Each push closes its client, and the engine's threads end with it.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().startsWith("ktor-cio-dispatcher")) {
                // Each join waits at most five seconds, and the thread's name is the failure
                // message, so a leaked engine fails the test instead of hanging it.
                t.join(5000);
                assertFalse(t.getName(), t.isAlive());
            }
        }
    }

    @Test
    public void pushPostsBodyAndReportsOutcome() throws Exception {
        // A one-element array lets the handler lambda store what it saw for the test to read.
        String[] seen = {""};
        // Port 0 lets the system pick a free port, which is read back to build the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/events", ex -> {
            seen[0] = ex.getRequestMethod() + " " + new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // The declared length of 2 matches the two bytes of "ok" written next.
            ex.sendResponseHeaders(200, 2);
            ex.getResponseBody().write("ok".getBytes());
            ex.close();
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/events";
        d ok = new d(url);
        try {
            push(ok, "event=1");
        } finally {
            server.stop(0);
        }
        assertEquals("POST event=1", seen[0]);
        assertEquals(200, ok.getResponse().getStatus().getValue());
        assertFalse(ok.getFailed());
        // Reuses the stopped server's URL, where nothing listens, so the push must fail and leave
        // no response.
        d refused = new d(url);
        push(refused, "event=2");
        assertTrue(refused.getFailed());
        assertNull(refused.getResponse());
    }
}
