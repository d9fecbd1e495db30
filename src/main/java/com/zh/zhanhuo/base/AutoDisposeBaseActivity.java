/*
 * Hands each activity a converter that ties RxJava subscriptions to its lifetime. Each instance
 * has its own CompletableSubject, and onDestroy completes it to end those subscriptions.
 */
package com.zh.zhanhuo.base;

import android.support.v7.app.AppCompatActivity;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;

import io.reactivex.subjects.CompletableSubject;

/**
 * 请求随页面销毁而取消
 */
public class AutoDisposeBaseActivity extends AppCompatActivity {

    private final CompletableSubject destroyed = CompletableSubject.create();

    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(() -> destroyed);
    }

    @Override
    protected void onDestroy() {
        // Completed before super.onDestroy, so subscriptions end while the activity is still
        // intact.
        destroyed.onComplete();
        super.onDestroy();
    }
}
