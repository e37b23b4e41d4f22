/*
 * Sends real requests through HttpClient to a MockWebServer and checks both sides. On the server
 * side it checks the method, query, form or multipart body and headers. On the client side it
 * checks which Callback methods ran and with what. Recorder's onNetworkResponse turns the body
 * into the object that onNetworkSuccess receives. awaitDone pumps the main looper until a success
 * or error callback sets done. Each test enqueues one response and sends one request.
 */
package lib.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import lib.net.error.NetworkError;
import lib.net.request.Callback;
import lib.net.request.Request;
import lib.net.request.ResponseBody;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A Request goes HttpClient -> OkHttpExecutor -> com.d.a.a request classes -> a local server, and
 * the outcome reaches the Callback on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HttpClientTest {

    /**
     * A fresh server per test, bound to a free port on the loopback address.
     */
    private MockWebServer server;
    private final Recorder recorder = new Recorder();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        Request.init(null);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void getSendsParamsInQueryAndParsedResultReachesMainThread() throws Exception {
        server.enqueue(new MockResponse().setBody("hello"));
        Request request = Request.newGet(server.url("/list").toString());
        // An int value arrives as the text 2 in the query string.
        request.addParam("page", 2);
        request.addParam("kw", "贷款");
        // Characters that delimit or escape query strings read back unchanged, so the value is
        // encoded rather than splicing extra parameters into the URL.
        request.addParam("q", "a&b=c d+e");
        request.addHeader("mobile", "13800000000");
        new HttpClient("tag", recorder).send(7, request);

        awaitDone();
        RecordedRequest recorded = server.takeRequest();
        assertEquals("GET", recorded.getMethod());
        assertEquals("2", recorded.getRequestUrl().queryParameter("page"));
        assertEquals("贷款", recorded.getRequestUrl().queryParameter("kw"));
        assertEquals("a&b=c d+e", recorded.getRequestUrl().queryParameter("q"));
        assertEquals("13800000000", recorded.getHeader("mobile"));
        assertEquals(7, recorder.successId);
        // The parsed: prefix proves that the success data is the object onNetworkResponse
        // returned, not the raw body.
        assertEquals("parsed:hello", recorder.success);
        // Delivery happens on the main looper, which awaitDone keeps running.
        assertTrue(recorder.successOnMain);
    }

    @Test
    public void postSendsFormBodyAndEncodesNonAsciiHeaders() throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        Request request = Request.newPost(server.url("/login").toString());
        request.addParam("checksms", "1234");
        request.addHeader("username", "张三");
        new HttpClient("tag", recorder).send(1, request);

        awaitDone();
        RecordedRequest recorded = server.takeRequest();
        assertEquals("POST", recorded.getMethod());
        assertTrue(recorded.getHeader("Content-Type").startsWith("application/x-www-form-urlencoded"));
        // Only the parameters form the body; the header is not repeated there.
        assertEquals("checksms=1234", recorded.getBody().readUtf8());
        // A non-ASCII header value arrives URL-encoded as UTF-8, while the ASCII mobile header in
        // the GET test arrives as written.
        assertEquals(java.net.URLEncoder.encode("张三", "UTF-8"), recorded.getHeader("username"));
        assertEquals("parsed:{}", recorder.success);
    }

    @Test
    public void uploadSendsFileAsMultipartWithProgress() throws Exception {
        File file = File.createTempFile("avatar", ".png");
        // Writes 4096 zero bytes; the contents do not matter, only that the file has a length to
        // report progress against.
        Files.write(file.toPath(), new byte[4096]);
        server.enqueue(new MockResponse().setBody("ok"));
        Request request = Request.newUpload(server.url("/avatar").toString());
        request.addParam("uid", "5");
        // An extra holding a file path becomes a file part named after the extra's key, with the
        // file's own name as filename.
        request.addExtra("file", file.getPath());
        new HttpClient("tag", recorder).send(3, request);

        awaitDone();
        RecordedRequest recorded = server.takeRequest();
        String body = recorded.getBody().readUtf8();
        assertTrue(recorded.getHeader("Content-Type").startsWith("multipart/form-data"));
        assertTrue(body.contains("name=\"file\"; filename=\"" + file.getName() + "\""));
        assertTrue(body.contains("name=\"uid\""));
        assertTrue(recorder.progress.size() > 0);
        // The last progress value must reach 1.0, the whole file sent, within 0.0001.
        assertEquals(1.0f, recorder.progress.get(recorder.progress.size() - 1), 0.0001f);
        assertEquals("parsed:ok", recorder.success);
    }

    @Test
    public void errorStatusReachesOnNetworkError() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500).setBody("boom"));
        new HttpClient("tag", recorder).send(9, Request.newGet(server.url("/x").toString()));

        awaitDone();
        assertNull(recorder.success);
        assertEquals(9, recorder.errorId);
        // A 500 status is reported through onNetworkError with the status as its code, and success
        // stays null.
        assertEquals(500, recorder.error.getCode());
    }

    private void awaitDone() throws InterruptedException {
        // Polls for up to ten seconds. Each pass runs what has been posted to the main looper,
        // then sleeps 10 ms so the network thread can progress. The test fails with "no callback"
        // if done never turns true.
        long end = System.currentTimeMillis() + 10000;
        while (!recorder.done && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no callback", recorder.done);
    }

    private static class Recorder implements Callback {
        /**
         * volatile so the polling loop sees the write whichever thread makes it.
         */
        volatile boolean done;
        Object success;
        int successId = -1;
        boolean successOnMain;
        NetworkError error;
        int errorId = -1;
        /**
         * Every progress value in call order; only the upload test reads it.
         */
        final List<Float> progress = new ArrayList<>();

        @Override
        public void onNetworkSuccess(int requestId, Object data) {
            successId = requestId;
            success = data;
            successOnMain = Looper.myLooper() == Looper.getMainLooper();
            done = true;
        }

        @Override
        public Object onNetworkResponse(int requestId, ResponseBody response) {
            return "parsed:" + response.getText();
        }

        @Override
        public void onNetworkError(int requestId, NetworkError error) {
            errorId = requestId;
            this.error = error;
            done = true;
        }

        @Override
        public void onNetworkProgress(int requestId, float value, long contentLength) {
            progress.add(value);
        }
    }
}
