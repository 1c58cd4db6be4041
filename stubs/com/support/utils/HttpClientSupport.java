// Small working replacement for the HTTP helper library: POSTs a JSON body and returns the reply's
// body, or "" on any failure. The system property server.url (for example http://127.0.0.1:8080),
// when set, replaces the scheme and host of every URL posted to, so that runs and tests reach the
// server stand-in on this machine; unset, URLs are used as given.
package com.support.utils;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import org.json.JSONObject;

public class HttpClientSupport {
    public static final String SERVER_PROPERTY = "server.url";

    public static String post2(String url, JSONObject json) {
        try {
            URL target = new URL(url);
            String server = System.getProperty(SERVER_PROPERTY);
            if (server != null) {
                target = new URL(server + target.getFile());
            }
            HttpURLConnection connection = (HttpURLConnection) target.openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            OutputStream out = connection.getOutputStream();
            out.write(json.toString().getBytes("UTF-8"));
            out.close();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return "";
            }
            return new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next();
        } catch (Exception e) {
            return "";
        }
    }

    public static String post4(String url, JSONObject json) {
        return post2(url, json);
    }
}
