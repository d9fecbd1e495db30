/*
 * Wraps three order requests: loading one order's details, and two status operations. Each method
 * builds a call from the RetrofitClient singleton's API, applies the RxScheduler.Flo_io_main
 * transformer, passes the chain through the activity's bindAutoDispose converter and subscribes.
 * Each one returns before any response arrives. The outcome then goes to one method of the shared
 * callResult listener: either a success method for that operation or onError. The class has no
 * fields, so calls share no state and may overlap.
 */
package com.zh.zhanhuo.model;

import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.bean.OrderBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.net.RetrofitClient;
import com.zh.zhanhuo.net.RxScheduler;

import io.reactivex.functions.Consumer;

import java.util.Map;

//订单详情
public class OrderDetailModel {
    /**
     * Sends the caller's map as the request parameters without reading or changing it. On success
     * the whole MainBean wrapper, including the OrderBean, goes to onSuccessOrderDetail, so any
     * status check on it is left to the listener.
     */
    public void orderDetail(BaseBinderActivity baseBinderActivity, Map<String, String> map, callResult result) {
        RetrofitClient.getInstance().getApi().orderDetail(map)
                .compose(RxScheduler.Flo_io_main())
                .as(baseBinderActivity.bindAutoDispose())
                .subscribe(new Consumer<MainBean<OrderBean>>() {
                    @Override
                    public void accept(MainBean<OrderBean> bean) throws Exception {
                        result.onSuccessOrderDetail(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        result.onError(throwable);

                    }
                });
    }
    //取消订单
    public void cancelOrder(BaseBinderActivity baseBinderActivity, Map<String,String>map,callResult result){
        // Cancel and receive both post to orderOperation, so the server action depends only on the
        // entries the caller puts in the map. This method decides only that a success is reported
        // through onSuccessCancel.
        RetrofitClient.getInstance().getApi().orderOperation(map)
                .compose(RxScheduler.Flo_io_main())
                .as(baseBinderActivity.bindAutoDispose())
                .subscribe(new Consumer<MainBean>() {
                    @Override
                    public void accept(MainBean bean) throws Exception {
                        result.onSuccessCancel(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                            result.onError(throwable);
                    }
                });
    }
    //确认收货
    public void receiveOrder(BaseBinderActivity baseBinderActivity, Map<String,String>map,callResult result){
        // Sends exactly the same request as cancelOrder. Passing a cancel map here would still
        // report through onSuccessReceive, so callers must pair each map with the matching method.
        RetrofitClient.getInstance().getApi().orderOperation(map)
                .compose(RxScheduler.Flo_io_main())
                .as(baseBinderActivity.bindAutoDispose())
                .subscribe(new Consumer<MainBean>() {
                    @Override
                    public void accept(MainBean bean) throws Exception {
                        result.onSuccessReceive(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        result.onError(throwable);
                    }
                });
    }

    /**
     * One listener serves all three calls, so a failure from any of them lands in the single
     * onError, and the callback alone does not show which request failed.
     */
    public interface callResult{
        void onSuccessOrderDetail(MainBean<OrderBean> bean);
        void onSuccessCancel(MainBean bean);
        void onSuccessReceive(MainBean bean);
        void onError(Throwable throwable);
    }
}
