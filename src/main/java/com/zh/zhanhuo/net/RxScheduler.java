/*
 * Provides one reusable thread setup for Flowable requests.
 */
package com.zh.zhanhuo.net;

import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxScheduler {

    /**
     * 请求在io线程，结果回到主线程
     */
    public static <T> FlowableTransformer<T, T> Flo_io_main() {
        // subscribeOn moves the work onto the io pool; observeOn then delivers every item, error
        // and completion on the Android main thread.
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
