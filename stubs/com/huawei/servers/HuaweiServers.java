// Stand-in for HUAWEI's OAuth server and IAP order server: one HTTPS server on 127.0.0.1:443, which stubs/hosts
// points both hosts at, with the key that the build makes and the test JVM trusts. It issues access tokens for client
// credentials, and checks a purchase token only for an Authorization that it issued: responseCode "0" with the
// purchase for a token that a test's own call marked as bought, else "1".
package com.huawei.servers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Base64;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class HuaweiServers {
    private static final char[] PASSWORD = "stand-in".toCharArray();
    private static final Set<String> issued = ConcurrentHashMap.newKeySet();
    private static final Map<String, String> bought = new ConcurrentHashMap<>();
    private static HttpsServer server;

    public static synchronized void start() throws Exception {
        if (server != null) {
            return;
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            keys.load(in, PASSWORD);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, PASSWORD);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keyManagers.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/oauth2/v3/token", HuaweiServers::token);
        server.createContext("/applications/purchases/tokens/verify", HuaweiServers::verify);
        server.start();
    }

    public static void markBought(String purchaseToken, String productId) {
        bought.put(purchaseToken, productId);
    }

    private static void token(HttpExchange exchange) throws IOException {
        String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (!form.contains("grant_type=client_credentials") || !form.contains("client_id=")
                || !form.contains("client_secret=")) {
            answer(exchange, 400, "{\"error\":\"invalid_request\"}");
            return;
        }
        String token = UUID.randomUUID().toString();
        issued.add(token);
        answer(exchange, 200, "{\"access_token\":\"" + token + "\",\"expires_in\":3600}");
    }

    private static void verify(HttpExchange exchange) throws IOException {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        String credentials = authorization == null || !authorization.startsWith("Basic ") ? ""
                : new String(Base64.getDecoder().decode(authorization.substring(6)), StandardCharsets.UTF_8);
        if (!credentials.startsWith("APPAT:") || !issued.contains(credentials.substring(6))) {
            answer(exchange, 401, "{\"error\":\"unauthorized\"}");
            return;
        }
        try {
            JSONObject request = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String token = request.getString("purchaseToken");
            String productId = request.getString("productId");
            JSONObject response = new JSONObject().put("responseCode", "1");
            if (productId.equals(bought.get(token))) {
                JSONObject purchase = new JSONObject().put("purchaseToken", token).put("productId", productId)
                        .put("purchaseState", 0);
                response.put("responseCode", "0").put("purchaseTokenData", purchase.toString());
            }
            answer(exchange, 200, response.toString());
        } catch (JSONException e) {
            answer(exchange, 400, "{\"error\":\"invalid_request\"}");
        }
    }

    private static void answer(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
