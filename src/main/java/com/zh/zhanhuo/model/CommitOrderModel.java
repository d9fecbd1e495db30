/*
 * Drives order confirmation with three requests that share one callResult: the order detail to
 * confirm, the default delivery address, and the submit call that creates the order and returns
 * payment data. Each method passes its params map to its own API call, applies Flo_io_main, binds
 * to the activity with bindAutoDispose, and routes the reply and error to the callback methods
 * named for that request. Nothing here orders the calls; the caller decides when to submit.
 */
package com.zh.zhanhuo.model;

import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.bean.OrderCommitBean;
import com.zh.zhanhuo.bean.PayBean;
import com.zh.zhanhuo.bean.RecaddressBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.net.RetrofitClient;
import com.zh.zhanhuo.net.RxScheduler;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class CommitOrderModel {
    //提交订单-获取订单详情
    public void confirmOrderDetail(BaseBinderActivity activity, Map<String, String> params, final callResult result) {
        // Failures here go to the plain onError, while the other two requests use their own error
        // methods.
        RetrofitClient.getInstance().getApi().confirmOrderDetail(params)
                .compose(RxScheduler.<MainBean<OrderCommitBean>>Flo_io_main())
                .as(activity.<MainBean<OrderCommitBean>>bindAutoDispose())
                .subscribe(new Consumer<MainBean<OrderCommitBean>>() {
                    @Override
                    public void accept(MainBean<OrderCommitBean> allGoods) throws Exception {
                        result.onSuccessOrderDetail(allGoods);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        result.onError(throwable);
                    }
                });
    }

    //我的收货地址-获取默认地址
    public void getDefaultAddress(BaseBinderActivity activity, Map<String, String> params, final callResult result) {
        // The params map is sent unchanged to addressDetail; this method adds nothing of its own
        // to select a default address.
        RetrofitClient.getInstance().getApi().addressDetail(params)
                .compose(RxScheduler.<MainBean<RecaddressBean>>Flo_io_main())
                .as(activity.<MainBean<RecaddressBean>>bindAutoDispose())
                .subscribe(new Consumer<MainBean<RecaddressBean>>() {
                    @Override
                    public void accept(MainBean<RecaddressBean> allGoods) throws Exception {
                        result.onSuccessDefaultAddress(allGoods);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        result.onErrorDefaultAddress(throwable);
                    }
                });
    }

    //提交生成订单
    public void commitOrder(BaseBinderActivity activity, Map<String, String> params, final callResult result) {
        // Calls submitCreateOrder, whose PayBean reply and failure go to their own handlers, kept
        // apart from the detail and address handlers. Each call sends a separate request.
        RetrofitClient.getInstance().getApi().submitCreateOrder(params)
                .compose(RxScheduler.<MainBean<PayBean>>Flo_io_main())
                .as(activity.<MainBean<PayBean>>bindAutoDispose())
                .subscribe(new Consumer<MainBean<PayBean>>() {
                    @Override
                    public void accept(MainBean<PayBean> allGoods) throws Exception {
                        result.onSuccessCommitOrder(allGoods);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        result.onErrorCommitOrder(throwable);
                    }
                });
    }


    /**
     * An implementer must provide all six methods even when it uses only one of the requests.
     */
    public interface callResult {
        void onSuccessOrderDetail(MainBean<OrderCommitBean> bean);

        void onError(Throwable e);

        void onSuccessDefaultAddress(MainBean<RecaddressBean> bean);

        void onErrorDefaultAddress(Throwable e);

        void onSuccessCommitOrder(MainBean<PayBean> bean);

        void onErrorCommitOrder(Throwable e);
    }
}
