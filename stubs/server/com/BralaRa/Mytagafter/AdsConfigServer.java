// Stand-in for the ads config server at ConstantData.adsJson, which can't be had here: serves one
// JSON file (default stubs/ads-config/ads.json) over HTTP at /ads.json on 127.0.0.1, ephemeral port.
package com.BralaRa.Mytagafter;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public final class AdsConfigServer implements AutoCloseable {

    private final HttpServer server;

    public AdsConfigServer(Path json) throws IOException {
        byte[] body = Files.readAllBytes(json);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ads.json", exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    /** The config's address; any other path on this server answers 404. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/ads.json";
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
