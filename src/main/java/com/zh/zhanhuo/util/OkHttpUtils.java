/*
 * Sends HTTP GET requests asynchronously on one shared OkHttpClient and reports the result on the
 * Android main thread through a ResultCallback. OkHttp runs each call on its own worker threads,
 * and both of its callbacks post to a main-looper Handler. Callers can therefore update views
 * directly in onSuccess and onFailure.
 */
package com.zh.zhanhuo.util;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 简单的 GET 请求，结果在主线程回调
 */
public class OkHttpUtils {

    /**
     * A single client, so all requests share its connection pool and threads.
     */
    private static final OkHttpClient client = new OkHttpClient();
    /**
     * Bound to the main looper; posting to it moves callback code off OkHttp's worker thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T response);

        public abstract void onFailure(Exception e);
    }

    /**
     * GET url；响应成功时把响应正文（字符串）交给 onSuccess，网络错误或非 2xx 响应交给 onFailure
     */
    public static void get(String url, final ResultCallback<String> callback) {
        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailure(e);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // A non-2xx status such as 404 becomes an IOException "HTTP 404", so it takes
                    // the same failure path as a network error.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // The body is read here on the worker thread, and only the finished string is
                    // posted to the main thread.
                    final String body = response.body().string();
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(body);
                        }
                    });
                } catch (IOException e) {
                    // Calls the outer onFailure so that status and body-reading errors also reach
                    // the caller on the main thread.
                    onFailure(call, e);
                } finally {
                    // Closes the response on every path, including the error paths.
                    response.close();
                }
            }
        });
    }
}
