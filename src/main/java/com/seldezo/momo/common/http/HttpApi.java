/*
 * Posts the given object, turned into JSON by Gson, to AppConstants.SERVER_URL plus the action.
 * The exchange runs on a shared thread pool, then the result goes back to the main thread for the
 * callback. A 200 answer is parsed into the given type for onSuccess. Any other code, or -1 when
 * an exception ended the request, goes to onFail with the raw body or the exception's message.
 */
package com.seldezo.momo.common.http;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.seldezo.momo.common.callback.ReqCallback;
import com.seldezo.momo.common.constants.AppConstants;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Posts a JSON body to SERVER_URL + action off the main thread and hands the parsed answer, or the
 * server's refusal, to the callback on the main thread.
 */
public class HttpApi {

    private static final Gson GSON = new Gson();
    /**
     * A cached pool starts threads as needed and reuses idle ones, so parallel calls do not wait
     * on each other.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static <T> void post(final String action, final Object body, final Type type, final ReqCallback<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                // Stays -1 when an exception is thrown before getResponseCode returns, and onFail
                // then receives -1 as the error.
                int code = -1;
                String text;
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(AppConstants.SERVER_URL + action).openConnection();
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);
                    conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                    OutputStream out = conn.getOutputStream();
                    out.write(GSON.toJson(body).getBytes("UTF-8"));
                    out.close();
                    code = conn.getResponseCode();
                    // Non-200 answers are read from the error stream, so the server's refusal text
                    // reaches onFail.
                    text = read(code == 200 ? conn.getInputStream() : conn.getErrorStream());
                } catch (Exception e) {
                    // String.valueOf turns a null message into the text "null".
                    text = String.valueOf(e.getMessage());
                }
                final int error = code;
                final String answer = text;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback == null) {
                            return;
                        }
                        // Only 200 counts as success, so 201 or 204 go to onFail with their body.
                        if (error == 200) {
                            callback.onSuccess(GSON.<T>fromJson(answer, type));
                        } else {
                            callback.onFail(error, answer);
                        }
                    }
                });
            }
        });
    }

    private static String read(InputStream in) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // Stops at the end of the stream; when getErrorStream gave null nothing is read and the
        // result is an empty string.
        for (int n; in != null && (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toString("UTF-8");
    }
}
