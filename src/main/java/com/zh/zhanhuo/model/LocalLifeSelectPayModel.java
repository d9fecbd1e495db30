/*
 * Requests payment details for a local-life order from the localLifepayDetail endpoint, passing
 * the caller's parameters unchanged. The response or the error goes to a callResult listener.
 */
package com.zh.zhanhuo.model;

import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.bean.PayDetailBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.net.RetrofitClient;
import com.zh.zhanhuo.net.RxScheduler;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class LocalLifeSelectPayModel {

    public interface callResult {

        void onSuccess(MainBean<PayDetailBean> bean);

        void onError(Throwable bean);

    }

    public void payDetail(BaseBinderActivity activity, Map<String, String> params, final LocalLifeSelectPayModel.callResult result) {

        // Composed with RxScheduler.Flo_io_main and bound through the activity's bindAutoDispose
        // before subscribing; an exception thrown by onSuccess is routed by RxJava to the error
        // consumer and so reaches onError.
        RetrofitClient.getInstance().getApi().localLifepayDetail(params).compose(RxScheduler.<MainBean<PayDetailBean>>Flo_io_main())
                .as(activity.<MainBean<PayDetailBean>>bindAutoDispose()).subscribe(new Consumer<MainBean<PayDetailBean>>() {
            @Override
            public void accept(MainBean<PayDetailBean> bean) throws Exception {

                result.onSuccess(bean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable bean) throws Exception {

                result.onError(bean);

            }
        });

    }

}
