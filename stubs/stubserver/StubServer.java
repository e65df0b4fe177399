// Stand-in server for the app's online services (the weather service and the resource API), run on 127.0.0.1.
package stubserver;

import android.content.Context;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A small HTTP server on 127.0.0.1: each path has a handler that turns the query parameters into the data of a
 * JSON answer {"code":0,"msg":"ok","data":...}; a handler's error becomes {"code":1,"msg":error}. The app
 * finds it through the string resource stub_server_url (or the system property stub.server.url).
 * Run: {@code java stubserver.StubServer [port]} (default 8765).
 */
public class StubServer {

    public interface Handler {
        Object handle(Map<String, String> query) throws Exception;
    }

    private final ServerSocket socket;
    private final Map<String, Handler> handlers = new HashMap<>();

    public StubServer(int port) throws IOException {
        socket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        handle("/weather", WeatherData::answer);
    }

    /** The server's address that the app's clients use: the system property stub.server.url, else the string stub_server_url. */
    public static String url(Context context) {
        return System.getProperty("stub.server.url", context.getString(context.getResources()
                .getIdentifier("stub_server_url", "string", context.getPackageName())));
    }

    public StubServer handle(String path, Handler handler) {
        handlers.put(path, handler);
        return this;
    }

    public String getUrl() {
        return "http://127.0.0.1:" + socket.getLocalPort();
    }

    public StubServer start() {
        Thread thread = new Thread(() -> {
            while (!socket.isClosed()) {
                try (Socket client = socket.accept()) {
                    serve(client);
                } catch (IOException e) {
                    // closed, or the client went away
                }
            }
        });
        thread.setDaemon(true);
        thread.start();
        return this;
    }

    public void stop() throws IOException {
        socket.close();
    }

    private void serve(Socket client) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
        String[] requestLine = reader.readLine().split(" ");
        String header;
        while ((header = reader.readLine()) != null && !header.isEmpty()) {
            // the headers are not needed
        }
        String target = requestLine[1];
        if (ResourceData.answer(target, client.getOutputStream(), getUrl())) {
            return;
        }
        String path = target.contains("?") ? target.substring(0, target.indexOf('?')) : target;
        Map<String, String> query = new LinkedHashMap<>();
        if (target.contains("?")) {
            for (String pair : target.substring(target.indexOf('?') + 1).split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        Handler handler = handlers.get(path);
        Map<String, Object> answer = new LinkedHashMap<>();
        int status = 200;
        if (handler == null) {
            status = 404;
            answer.put("code", 404);
            answer.put("msg", "no such path: " + path);
        } else {
            try {
                Object data = handler.handle(query);
                answer.put("code", 0);
                answer.put("msg", "ok");
                answer.put("data", data);
            } catch (Exception e) {
                answer.put("code", 1);
                answer.put("msg", e.getMessage());
            }
        }
        byte[] body = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        OutputStream out = client.getOutputStream();
        out.write(("HTTP/1.1 " + status + (status == 200 ? " OK" : " Not Found") + "\r\nContent-Type: application/json; charset=utf-8\r\n"
                + "Content-Length: " + body.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        out.write(body);
        out.flush();
    }

    public static void main(String[] args) throws Exception {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8765).start();
        System.out.println("stub server at " + server.getUrl());
        Thread.currentThread().join();
    }
}
