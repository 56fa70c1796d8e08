/*
 * Posts a string body to a URL as application/octet-stream and reads the reply. It blocks the
 * calling thread on network I/O for up to three attempts.
 */
package app.ad.kuaishou.manager;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class PostRequestTask implements Runnable {
    public final HttpSender sender;
    public final String url;
    public final String body;

    public PostRequestTask(HttpSender sender, String url, String body) {
        this.sender = sender;
        this.url = url;
        this.body = body;
    }

    // Posts the body up to three times until the response reports errCode 200.
    @Override
    public void run() {
        for (int i = 0; i < 3; i += 1) {
            // The body is trimmed on each attempt, so leading and trailing whitespace is never
            // sent.
            String requestBody = body.trim();
            StringBuilder response = new StringBuilder();
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "application/octet-stream");
                connection.setUseCaches(false);
                connection.setDoOutput(true);
                connection.setDoInput(true);
                // Both the connect and each read wait at most 10 seconds before throwing, which
                // ends that attempt.
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                connection.connect();
                DataOutputStream out = new DataOutputStream(connection.getOutputStream());
                // writeBytes sends only the low eight bits of each char.
                out.writeBytes(requestBody);
                out.flush();
                out.close();
                // Any status other than 200 leaves the response empty, which counts as a failed
                // attempt.
                if (connection.getResponseCode() == 200) {
                    BufferedReader reader = new BufferedReader(
                            new InputStreamReader(connection.getInputStream(), "UTF-8"));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        response.append(line);
                        // readLine strips line endings, so each line gets a newline added back.
                        response.append("\n");
                    }
                } else {
                    response = new StringBuilder();
                }
            } catch (Exception e) {
                // After an exception the response keeps whatever lines were read before it, and it
                // is still checked below.
                e.printStackTrace();
            } finally {
                if (connection != null) {
                    // Disconnecting in finally releases each attempt's connection whether the
                    // attempt succeeded or threw.
                    connection.disconnect();
                }
            }
            String result = response.toString();
            // Success is a literal substring match with errCode as a quoted string. A reply
            // holding "errCode":"200" stops the loop, while "errCode":200 without quotes is
            // retried. After the third miss the run ends without any further signal.
            if (result.length() > 0 && result.contains("\"errCode\":\"200\"")) {
                break;
            }
        }
    }
}
