/*
 * Fetches an AuctionOrderStatusBean from the getAuctionOrders endpoint and passes the MainBean
 * envelope or the failure to a callResult listener. The chain applies RxScheduler.Flo_io_main and
 * is scoped by the activity's bindAutoDispose, with the converter's type argument given
 * explicitly. The model holds no state.
 */
package com.zh.zhanhuo.model;

import com.zh.zhanhuo.base.AutoDisposeBaseActivity;
import com.zh.zhanhuo.bean.auction.AuctionOrderStatusBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.net.RetrofitClient;
import com.zh.zhanhuo.net.RxScheduler;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class TanWindowDanModel {

    /**
     * The map goes to getAuctionOrders as is. All request parameters come from the caller, and
     * this method only wires the two callbacks.
     */
    public void getTanDanWindow(AutoDisposeBaseActivity autoDisposeBase, final Map<String, String> map, final callResult callResult) {
        RetrofitClient.getInstance().getApi().getAuctionOrders(map).compose(RxScheduler.<MainBean<AuctionOrderStatusBean>>Flo_io_main())
                .as(autoDisposeBase.<MainBean<AuctionOrderStatusBean>>bindAutoDispose())
                .subscribe(new Consumer<MainBean<AuctionOrderStatusBean>>() {
                    @Override
                    public void accept(MainBean<AuctionOrderStatusBean> tanWindowBeanMainBean) throws Exception {
                        // If the listener throws here, RxJava 2 cancels the chain and delivers
                        // that exception to onError.
                        callResult.onSuccess(tanWindowBeanMainBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callResult.onError(throwable);
                    }
                });
    }

    public interface callResult {
        public void onSuccess(MainBean<AuctionOrderStatusBean> data);
        public void onError(Throwable error);
    }
}
