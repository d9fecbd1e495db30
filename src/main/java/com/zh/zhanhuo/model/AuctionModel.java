/*
 * Issues three auction requests through the shared Retrofit API, each bound to the given activity:
 * the home page, a goods list and order status. Each request has its own success method and its
 * own error method on callResult, so a screen can run them together and still tell which one
 * answered or failed. The class holds no state.
 */
package com.zh.zhanhuo.model;

import com.zh.zhanhuo.base.AutoDisposeBaseActivity;
import com.zh.zhanhuo.bean.auction.AuctionGoodsBean;
import com.zh.zhanhuo.bean.auction.AuctionIndexBean;
import com.zh.zhanhuo.bean.auction.AuctionOrderStatusBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.net.RetrofitClient;
import com.zh.zhanhuo.net.RxScheduler;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

public class AuctionModel {


    /**
     * 拍卖首页
     */
    public void index(AutoDisposeBaseActivity activity, Map<String, String> map, callResult result){
        // Sends the home page payload, an AuctionIndexBean inside a MainBean, to onSuccess;
        // failures go to onError.
        RetrofitClient.getInstance().getApi().auctionIndex(map).compose(RxScheduler.Flo_io_main()).as(activity.bindAutoDispose()).subscribe(new Consumer<MainBean<AuctionIndexBean>>() {
            @Override
            public void accept(MainBean<AuctionIndexBean> mainBean) throws Exception {
                result.onSuccess(mainBean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                result.onError(throwable);
            }
        });
    }

    /**
     * Any request parameters travel only in map. Failures go to onErrorLoadData, which keeps a
     * list load error apart from a home page error.
     */
    public void getlist(AutoDisposeBaseActivity activity, Map<String, String> map, callResult result){
        RetrofitClient.getInstance().getApi().getlist(map).compose(RxScheduler.Flo_io_main()).as(activity.bindAutoDispose()).subscribe(new Consumer<MainBean<List<AuctionGoodsBean>>>() {
            @Override
            public void accept(MainBean<List<AuctionGoodsBean>> mainBean) throws Exception {
                result.onSuccessList(mainBean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                result.onErrorLoadData(throwable);
            }
        });
    }

    /**
     * Results and failures go through the OrderStatus pair, which is separate from the other two
     * requests.
     */
    public void getAuctionOrders(AutoDisposeBaseActivity activity, Map<String, String> map, callResult result){
        RetrofitClient.getInstance().getApi().getAuctionOrders(map).compose(RxScheduler.Flo_io_main()).as(activity.bindAutoDispose()).subscribe(new Consumer<MainBean<AuctionOrderStatusBean>>() {
            @Override
            public void accept(MainBean<AuctionOrderStatusBean> mainBean) throws Exception {
                result.onSuccessOrderStatus(mainBean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                result.onErrorOrderStatus(throwable);
            }
        });
    }


    /**
     * Six methods, one success method and one error method per request; an implementer must supply
     * all of them even if it uses only one request.
     */
    public interface callResult {
        void onSuccess(MainBean<AuctionIndexBean> data);

        void onSuccessList(MainBean<List<AuctionGoodsBean>> data);

        void onSuccessOrderStatus(MainBean<AuctionOrderStatusBean> data);

        void onError(Throwable error);

        void onErrorLoadData(Throwable error);

        void onErrorOrderStatus(Throwable error);
    }
}
