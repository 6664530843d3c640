package org.cocos2dx.javascript;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

// The app-level access token of HUAWEI's OAuth server, and the HTTP POST that the order server's calls take.
public class ATTool {
    private static final String TOKEN_URL = "https://oauth-login.cloud.huawei.com/oauth2/v3/token";
    private static final String CLIENT_ID = "YOUR_CLIENT_ID";
    private static final String CLIENT_SECRET = "YOUR_CLIENT_SECRET";

    public static String getAppAT() throws IOException, JSONException {
        String body = "grant_type=client_credentials&client_id=" + URLEncoder.encode(CLIENT_ID, "utf-8")
                + "&client_secret=" + URLEncoder.encode(CLIENT_SECRET, "utf-8");
        String answer = httpPost(TOKEN_URL, "application/x-www-form-urlencoded; charset=UTF-8", body, 5000, 5000, null);
        return new JSONObject(answer).getString("access_token");
    }

    public static Map<String, String> buildAuthorization(String appAt) throws IOException {
        String credentials = Base64.encodeToString(("APPAT:" + appAt).getBytes("utf-8"), Base64.NO_WRAP);
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Basic " + credentials);
        headers.put("Content-Type", "application/json; charset=UTF-8");
        return headers;
    }

    public static String httpPost(String httpUrl, String contentType, String data, int connectTimeout,
            int readTimeout, Map<String, String> headers) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(httpUrl).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(connectTimeout);
            connection.setReadTimeout(readTimeout);
            connection.setRequestProperty("Content-Type", contentType);
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(data.getBytes("utf-8"));
            }
            StringBuilder answer = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "utf-8"))) {
                for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                    answer.append(line);
                }
            }
            return answer.toString();
        } finally {
            connection.disconnect();
        }
    }
}
