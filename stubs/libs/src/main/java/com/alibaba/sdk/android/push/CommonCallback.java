/*
 * Stand-in for the callback type of the Aliyun push SDK (com.alibaba.sdk.android.push), which
 * Maven Central does not serve.
 */
package com.alibaba.sdk.android.push;

public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
