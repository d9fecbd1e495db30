/*
 * Fetches a local-life shop's details from the localLifeShopDetail endpoint and reports the
 * outcome to a callResult listener. It takes a BaseImmersiveBinderActivity, whose bindAutoDispose
 * converter is applied after the request is composed with RxScheduler.Flo_io_main.
 */
package com.zh.zhanhuo.model;

import com.zh.zhanhuo.base.BaseImmersiveBinderActivity;
import com.zh.zhanhuo.bean.LocalLifeShopDetailBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.net.RetrofitClient;
import com.zh.zhanhuo.net.RxScheduler;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class LocalLifeShopHomepageModel {

    public interface callResult {

        void onSuccess(MainBean<LocalLifeShopDetailBean> bean);

        /**
         * The failure callback is named onErrorShopHome rather than onError, so a screen
         * implementing several model listeners receives this failure on its own method.
         */
        void onErrorShopHome(Throwable bean);

    }

    public void getLocalLifeShopDetail(BaseImmersiveBinderActivity activity, Map<String, String> params, final callResult result) {


        RetrofitClient.getInstance().getApi().localLifeShopDetail(params).compose(RxScheduler.<MainBean<LocalLifeShopDetailBean>>Flo_io_main())
                .as(activity.<MainBean<LocalLifeShopDetailBean>>bindAutoDispose()).subscribe(new Consumer<MainBean<LocalLifeShopDetailBean>>() {
            @Override
            public void accept(MainBean<LocalLifeShopDetailBean> bean) throws Exception {

                result.onSuccess(bean);

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable bean) throws Exception {

                result.onErrorShopHome(bean);

            }
        });

    }

}
