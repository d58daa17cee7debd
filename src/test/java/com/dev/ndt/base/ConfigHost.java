/*
 * HTTP stub server for tests, built once per JVM and kept running. get returns the single instance
 * with its served files, records and delay reset. Each test configures it through serve and
 * serveText and reads requests and posted afterwards. The handler runs on the server's threads,
 * hence the concurrent collections and the volatile delay.
 */
package com.dev.ndt.base;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The config host for tests, on 127.0.0.1 at the port the manifest's config links name: it
 * answers the paths given to it (files of stubs/confighost/www or texts) and 404 to the rest, and
 * keeps the paths asked for and the bodies posted.
 */
public final class ConfigHost {
    private static ConfigHost instance;
    public final Map<String, byte[]> files = new ConcurrentHashMap<String, byte[]>();
    public final List<String> requests = new CopyOnWriteArrayList<String>();
    public final List<String> posted = new CopyOnWriteArrayList<String>();
    public volatile long delayMillis;

    private ConfigHost() throws IOException {
        // The port is fixed on loopback. Binding it twice would fail, so the server is created
        // only by get.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8731), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            try {
                // The delay comes before anything is recorded, so a delayed response also delays
                // its entry in requests.
                Thread.sleep(delayMillis);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            // Every request is recorded, 404s included.
            requests.add(path);
            try (InputStream in = exchange.getRequestBody()) {
                // Each request adds one posted entry, even a request with no body.
                posted.add(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            byte[] body = files.get(path);
            // A length of -1 sends the 404 with no body. Otherwise the exact byte length is
            // declared.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
    }

    public static synchronized ConfigHost get() throws IOException {
        if (instance == null) {
            instance = new ConfigHost();
        }
        instance.files.clear();
        instance.requests.clear();
        instance.posted.clear();
        instance.delayMillis = 0;
        return instance;
    }

    public static String stubText(String name) throws IOException {
        // Stub paths are relative to the working directory the tests run in.
        return new String(Files.readAllBytes(Paths.get("stubs/confighost/www", name)), StandardCharsets.UTF_8);
    }

    public ConfigHost serve(String path, String stubFile) throws IOException {
        // The file is read now, so later changes to it are not served.
        files.put(path, Files.readAllBytes(Paths.get("stubs/confighost/www", stubFile)));
        return this;
    }

    public ConfigHost serveText(String path, String text) {
        files.put(path, text.getBytes(StandardCharsets.UTF_8));
        return this;
    }
}
