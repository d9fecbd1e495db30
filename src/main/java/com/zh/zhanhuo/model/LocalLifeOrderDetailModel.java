/*
 * Fetches one local-life order's details and sends a cancel request for it, each through the
 * shared Retrofit API with the caller's parameter map. Both methods report to the same callResult
 * listener. Detail and cancel results arrive on separate callback methods, so one listener can
 * serve both requests without mixing them up. Each request is composed with
 * RxScheduler.Flo_io_main, passed through the activity's bindAutoDispose converter and subscribed
 * with one consumer for the response and one for the error.
 */
package com.zh.zhanhuo.model;

import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.bean.LocalLifeOrderBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.net.RetrofitClient;
import com.zh.zhanhuo.net.RxScheduler;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class LocalLifeOrderDetailModel {

    /**
     * Caller-side listener: the detail call reports to onSuccessOrderDetail and onError, and the
     * cancel call reports to onSuccessCancel and onErrorCancel.
     */
    public interface callResult {

        void onSuccessOrderDetail(MainBean<LocalLifeOrderBean> bean);

        //取消订单成功回调
        void onSuccessCancel(MainBean bean);

        void onError(Throwable bean);

        void onErrorCancel(Throwable bean);

    }

    public void orderDetail(BaseBinderActivity activity, Map<String, String> params, final LocalLifeOrderDetailModel.callResult result) {

        // params go to localLifeOrderDetail unchanged, and the response bean is handed over
        // without any check of its contents.
        RetrofitClient.getInstance().getApi().localLifeOrderDetail(params).compose(RxScheduler.<MainBean<LocalLifeOrderBean>>Flo_io_main())
                .as(activity.<MainBean<LocalLifeOrderBean>>bindAutoDispose()).subscribe(new Consumer<MainBean<LocalLifeOrderBean>>() {
            @Override
            public void accept(MainBean<LocalLifeOrderBean> bean) throws Exception {

                result.onSuccessOrderDetail(bean);

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable bean) throws Exception {

                result.onError(bean);

            }
        });

    }

    /**
     * 取消订单
     */

    public void cancelOrder(BaseBinderActivity activity, Map<String, String> params, final callResult result) {

        // Uses localLifeOrderOperation, the same endpoint as the order list model's cancel, and
        // types the reply only as a raw MainBean.
        RetrofitClient.getInstance().getApi().localLifeOrderOperation(params).compose(RxScheduler.<MainBean>Flo_io_main())
                .as(activity.<MainBean>bindAutoDispose()).subscribe(new Consumer<MainBean>() {
            @Override
            public void accept(MainBean bean) throws Exception {

                result.onSuccessCancel(bean);

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable bean) throws Exception {

                result.onErrorCancel(bean);

            }
        });

    }

}
