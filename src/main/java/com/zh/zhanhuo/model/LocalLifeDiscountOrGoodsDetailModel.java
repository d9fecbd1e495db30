/*
 * Loads the detail of a local-life offer or item and, when asked, fetches a chat room id for it;
 * both report through one callResult. Each method passes its map unchanged to its API call,
 * applies Flo_io_main, binds to the activity with bindAutoDispose, and forwards the reply or the
 * failure.
 */
package com.zh.zhanhuo.model;

import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.bean.LocalLifeDiscountOrGoodsDetailBean;
import com.zh.zhanhuo.bean.LocalLifeRoomBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.net.RetrofitClient;
import com.zh.zhanhuo.net.RxScheduler;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class LocalLifeDiscountOrGoodsDetailModel {
    //本地生活,获取本地生活优惠或商品详情商品数据
    public void getLocalLifeDiscountOrGoodsDetail(BaseBinderActivity activity, Map<String, String> parent,final callResult result) {
        // The detail reply goes to onSuccess, still wrapped in MainBean and unchecked here.
        RetrofitClient.getInstance().getApi().localLifeDiscountOrGoodsDetail(parent)
                .compose(RxScheduler.<MainBean<LocalLifeDiscountOrGoodsDetailBean>>Flo_io_main())
                .as(activity.<MainBean<LocalLifeDiscountOrGoodsDetailBean>>bindAutoDispose())
                .subscribe(new Consumer<MainBean<LocalLifeDiscountOrGoodsDetailBean>>() {
                    @Override
                    public void accept(MainBean<LocalLifeDiscountOrGoodsDetailBean> bean) throws Exception {
                        result.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        result.onError(throwable);
                    }
                });
    }

    //本地生活优惠详情-点击聊天获取聊天id
    public void getRoomId(BaseBinderActivity activity, Map<String, String> parent,final callResult result) {
        // The room id reply goes to onSuccessRoom. The two requests are independent, so the caller
        // decides whether the detail must load first.
        RetrofitClient.getInstance().getApi().localLifeGetRoomId(parent)
                .compose(RxScheduler.<MainBean<LocalLifeRoomBean>>Flo_io_main())
                .as(activity.<MainBean<LocalLifeRoomBean>>bindAutoDispose())
                .subscribe(new Consumer<MainBean<LocalLifeRoomBean>>() {
                    @Override
                    public void accept(MainBean<LocalLifeRoomBean> bean) throws Exception {
                        result.onSuccessRoom(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        result.onError(throwable);
                    }
                });
    }

    /**
     * Both requests report failure through the one onError, so the implementation has to track
     * which request was pending.
     */
    public interface callResult {
        void onSuccess(MainBean<LocalLifeDiscountOrGoodsDetailBean> bean);

        void onError(Throwable e);

        void onSuccessRoom(MainBean<LocalLifeRoomBean> bean);
    }
}
