/*
 * Fetches the goods for a category through the API's getGoodsList2 call and forwards the MainBean
 * reply or the error to a callResult.
 */
package com.zh.zhanhuo.model;

import com.zh.zhanhuo.base.AutoDisposeBaseActivity;
import com.zh.zhanhuo.bean.GoodsClassListBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.net.RetrofitClient;
import com.zh.zhanhuo.net.RxScheduler;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class GoodsClassIDModel {
    //获取分类商品列表
    public void getGoodsList2(AutoDisposeBaseActivity activity,Map<String, String> params,final callResult result) {
        // The params go through unchanged, so any filter or page values must already be in the
        // map. The stream passes through Flo_io_main and is bound to the activity with
        // bindAutoDispose before subscribing.
        RetrofitClient.getInstance().getApi().getGoodsList2(params)
                .compose(RxScheduler.<MainBean<GoodsClassListBean>>Flo_io_main())
                .as(activity.<MainBean<GoodsClassListBean>>bindAutoDispose())
                .subscribe(new Consumer<MainBean<GoodsClassListBean>>() {
                    @Override
                    public void accept(MainBean<GoodsClassListBean> allGoods) throws Exception {
                        result.onSuccess(allGoods);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        result.onError(throwable);
                    }
                });
    }

    /**
     * onError gets the raw Throwable; nothing here maps it to a message.
     */
    public interface callResult {
        void onSuccess(MainBean<GoodsClassListBean> bean);

        void onError(Throwable e);
    }
}
