/*
 * Holds the order list screen's requests: fetching a list of orders and two orderOperation calls
 * for cancelling and confirming receipt. All three go through the RetrofitClient API, the
 * RxScheduler.Flo_io_main transformer and the activity's bindAutoDispose converter before
 * subscribing, and they return at once. Only the list fetch drives a loading indicator. Each
 * method takes its own listener interface, so list, cancel and receive results never arrive in a
 * shared callback.
 */
package com.zh.zhanhuo.model;

import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.bean.OrderBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.net.RetrofitClient;
import com.zh.zhanhuo.net.RxScheduler;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

//订单列表
public class OrderListModel {
    /**
     * Calls showLoading before the request is built. When either consumer runs, it reports the
     * result first and hides the indicator second, so each delivered success or error pairs one
     * showLoading with one hideLoading. The request goes to orderListIndex and yields a MainBean
     * holding a list of OrderBean.
     */
    public void getLogistics(BaseBinderActivity activity, Map<String, String> map,callResult result){
        result.showLoading();
        RetrofitClient.getInstance().getApi().orderListIndex(map)
                .compose(RxScheduler.Flo_io_main())
                .as(activity.bindAutoDispose())
                .subscribe(new Consumer<MainBean<List<OrderBean>>>() {
                    @Override
                    public void accept(MainBean<List<OrderBean>> bean) throws Exception {
                        result.onSuccess(bean);
                        result.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                            result.onError(throwable);
                            result.hideLoading();
                    }
                });
    }
    //取消订单
    public void cancelOrder(BaseBinderActivity baseBinderActivity, Map<String,String>map,callCancelResult result){
        // Posts to the same orderOperation endpoint as receiveOrder, so the server action is
        // chosen by the map entries. The reply goes to the callCancelResult listener.
        RetrofitClient.getInstance().getApi().orderOperation(map)
                .compose(RxScheduler.Flo_io_main())
                .as(baseBinderActivity.bindAutoDispose())
                .subscribe(new Consumer<MainBean>() {
                    @Override
                    public void accept(MainBean bean) throws Exception {
                        result.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        result.onError(throwable);
                    }
                });
    }
    //确认收货
    public void receiveOrder(BaseBinderActivity baseBinderActivity, Map<String,String>map,callReceiveResult result){
        // Identical to cancelOrder apart from its listener type, callReceiveResult. Callers must
        // supply the map entries that select the receive action.
        RetrofitClient.getInstance().getApi().orderOperation(map)
                .compose(RxScheduler.Flo_io_main())
                .as(baseBinderActivity.bindAutoDispose())
                .subscribe(new Consumer<MainBean>() {
                    @Override
                    public void accept(MainBean bean) throws Exception {
                        result.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        result.onError(throwable);
                    }
                });
    }

    /**
     * Implementers must also provide showLoading and hideLoading, because getLogistics calls both
     * around every request it makes.
     */
    public interface callResult{
        void onSuccess(MainBean<List<OrderBean>> bean);
        void onError(Throwable throwable);

        void showLoading();

        void hideLoading();
    }
    public interface callCancelResult{
        void onSuccess(MainBean bean);
        void onError(Throwable throwable);
    }
    public interface callReceiveResult{
        void onSuccess(MainBean bean);
        void onError(Throwable throwable);
    }
}
