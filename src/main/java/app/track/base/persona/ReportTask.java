/*
 * Runnable that posts one ad-report payload to a URL and passes the server's reply to a callback.
 * run trims and encodes the data as a "value=" form field, sendData performs a blocking HTTP POST,
 * and the callback, such as ReportResultCallback, decides whether the data counts as reported.
 */
package app.track.base.persona;

import android.text.TextUtils;
import android.util.Log;

import com.brilavan.track.persona.PersonADReport;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import app.core.common.util.helper.AppUtil;
import app.core.graphics.bitmap.BitmapLoader;

public class ReportTask implements Runnable {
    public final PersonADReport report;
    public final String data;
    public final String url;
    public final PersonADReport.NetResponseCallback callback;

    public ReportTask(PersonADReport report, String data, String url, PersonADReport.NetResponseCallback callback) {
        this.report = report;
        this.data = data;
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void run() {
        String trimData = data.trim();
        Log.i("PersonaADReport", " data = " + trimData );
        // Whitespace-only data is not sent and the callback is not called.
        if (!TextUtils.isEmpty(trimData)) {
            String result = sendData(BitmapLoader.newBuilder("value=").append(AppUtil.encodeData(trimData)).toString());
            // The callback still runs when the request failed and receives an empty string in that
            // case.
            if (callback != null) {
                callback.onResult(result);
            }
        } else {
            Log.i("PersonaADReport", " trimData is null ");
        }
    }

    /**
     * Returns the response body only for HTTP 200, with every line followed by "\n"; any other
     * status or any exception yields an empty string.
     */
    private String sendData(String data) {
        StringBuilder getResultJosn = new StringBuilder();
        HttpURLConnection conn = null;
        try {
            // 创建连接并配置请求参数
            URL U = new URL(url);
            conn = (HttpURLConnection) U.openConnection();
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            conn.setUseCaches(false);
            conn.setDoOutput(true);
            conn.setDoInput(true);
            // Connect and read each time out after 10 s, so this blocks its thread for at most
            // about 20 s plus the write.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            //connect
            conn.connect();
            // 获取输出流(写入请求数据)
            DataOutputStream out = new DataOutputStream(conn.getOutputStream());
            // writeBytes keeps only the low 8 bits of each char, so the body must already be
            // ASCII.
            out.writeBytes(data);
            out.flush();
            out.close();

            // 获取响应状态码
            int code = conn.getResponseCode();
            if (code == 200) { //200代表成功，返回空代表失败
                // 获取响应数据(读取响应内容)
                InputStreamReader isr = new InputStreamReader(conn.getInputStream(), "UTF-8");
                BufferedReader reader = new BufferedReader(isr);
                String line;
                while ((line = reader.readLine()) != null) {
                    getResultJosn.append(line);
                    getResultJosn.append("\n");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                // Disconnect runs on success and on failure alike.
                conn.disconnect();
            }
        }
        // 返回处理结果Josn
        return getResultJosn.toString();
    }
}
