/*
 * Backs a goods detail view. It loads the detail, the comments and the specifications, and sends
 * collect, add-to-cart and buy-now requests. Each method starts one call on the shared Retrofit
 * API, bound to the activity, and reports to a single callResult. Each success has its own method,
 * but every failure goes to onError, so onError alone cannot tell which request failed. No state
 * is kept between calls, so several requests may be in flight at once and their callbacks may
 * arrive in any order.
 */
package com.zh.zhanhuo.model;

import com.zh.zhanhuo.base.AutoDisposeBaseActivity;
import com.zh.zhanhuo.bean.CommentBean;
import com.zh.zhanhuo.bean.GoodsDetailBean;
import com.zh.zhanhuo.bean.GoodsSpecificationsBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.net.RetrofitClient;
import com.zh.zhanhuo.net.RxScheduler;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

public class BoutiqueMallGoodsDetailsModel {
    /**
     * Passes the GoodsDetailBean inside its MainBean to onSuccess without unwrapping or checking
     * it.
     */
    public void getBoutiqueMallGoodsDetails(AutoDisposeBaseActivity activity, Map<String, String> map, callResult result){
        RetrofitClient.getInstance().getApi().getGoodsDetail(map).compose(RxScheduler.Flo_io_main()).as(activity.bindAutoDispose()).subscribe(new Consumer<MainBean<GoodsDetailBean>>() {
                    @Override
                    public void accept(MainBean<GoodsDetailBean> goodsDetailsBean) throws Exception {
                        result.onSuccess(goodsDetailsBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        result.onError(throwable);
                    }
                });
    }

    /**
     * The parameter is named results but has the same callResult type. An empty comment list
     * arrives through onSuccessCommentList as a success, not as an error.
     */
    public void getBoutiqueMallGoodsComments(AutoDisposeBaseActivity activity, Map<String, String> map, callResult results){
        RetrofitClient.getInstance().getApi().getGoodsComments(map).compose(RxScheduler.Flo_io_main()).as(activity.bindAutoDispose()).subscribe(new Consumer<MainBean<List<CommentBean>>>() {
            @Override
            public void accept(MainBean<List<CommentBean>> goodsDetailsBean) throws Exception {
                results.onSuccessCommentList(goodsDetailsBean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                results.onError(throwable);
            }
        });
    }

    /**
     * The specifications go to onSuccessGoodsSpec; a failure shares onError with every other call
     * in this class.
     */
    public void getGoodsSpec(AutoDisposeBaseActivity activity, Map<String, String> map, callResult results){
        RetrofitClient.getInstance().getApi().getGoodsSpec(map).compose(RxScheduler.Flo_io_main()).as(activity.bindAutoDispose()).subscribe(new Consumer<MainBean<GoodsSpecificationsBean>>() {
            @Override
            public void accept(MainBean<GoodsSpecificationsBean> goodsDetailsBean) throws Exception {
                results.onSuccessGoodsSpec(goodsDetailsBean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                results.onError(throwable);
            }
        });
    }

    /**
     * The response is a raw MainBean with no payload type, so only the call to onSuccessCollect
     * tells the caller that this request answered.
     */
    public void getCollect(AutoDisposeBaseActivity activity, Map<String, String> map, callResult result){
        RetrofitClient.getInstance().getApi().getCollect(map).compose(RxScheduler.Flo_io_main()).as(activity.bindAutoDispose()).subscribe(new Consumer<MainBean>() {
            @Override
            public void accept(MainBean goodsDetailsBean) throws Exception {
                result.onSuccessCollect(goodsDetailsBean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                result.onError(throwable);
            }
        });
    }

    /**
     * Calls BuyOrAddCart, the same endpoint as buyNow; only the success method differs, so
     * whatever marks this request as an add-to-cart must be carried in map.
     */
    public void addCart(AutoDisposeBaseActivity activity, Map<String, String> map, callResult result){
        RetrofitClient.getInstance().getApi().BuyOrAddCart(map).compose(RxScheduler.Flo_io_main()).as(activity.bindAutoDispose()).subscribe(new Consumer<MainBean>() {
            @Override
            public void accept(MainBean goodsDetailsBean) throws Exception {
                result.onSuccessAddCart(goodsDetailsBean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                result.onError(throwable);
            }
        });
    }

    /**
     * Sends the same request as addCart but reports through onSuccessBuyCart, so the caller can
     * handle a purchase differently from a cart add.
     */
    public void buyNow(AutoDisposeBaseActivity activity, Map<String, String> map, callResult result){
        RetrofitClient.getInstance().getApi().BuyOrAddCart(map).compose(RxScheduler.Flo_io_main()).as(activity.bindAutoDispose()).subscribe(new Consumer<MainBean>() {
            @Override
            public void accept(MainBean goodsDetailsBean) throws Exception {
                result.onSuccessBuyCart(goodsDetailsBean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                result.onError(throwable);
            }
        });
    }

    /**
     * Seven methods: one success method for each kind of request and a single shared onError.
     */
    public interface callResult {
        void onSuccess(MainBean<GoodsDetailBean> data);
        void onSuccessCommentList(MainBean<List<CommentBean>> data);
        void onSuccessGoodsSpec(MainBean<GoodsSpecificationsBean> data);
        void onSuccessCollect(MainBean data);
        void onSuccessAddCart(MainBean data);
        void onSuccessBuyCart(MainBean data);
        void onError(Throwable error);
    }
}
