/*
 * Serves the direct purchase of local-life items with two requests: one loads the purchase page
 * data and one places the purchase and returns payment data. Each passes its map unchanged to its
 * API call, applies Flo_io_main, binds to the activity with bindAutoDispose, and reports through
 * its own callback interface.
 */
package com.zh.zhanhuo.model;

import com.zh.zhanhuo.base.AutoDisposeBaseActivity;
import com.zh.zhanhuo.bean.LocalLifeBuyPageBean;
import com.zh.zhanhuo.bean.PayBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.net.RetrofitClient;
import com.zh.zhanhuo.net.RxScheduler;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class LocalLifeBuyDirectlyModel {
    //获取本地生活购买页面数据
    public void getBuyGoods(AutoDisposeBaseActivity activity, Map<String, String> parent, final callResult result){
        // The parameter is named parent, but it is the request map sent to localLifeBuyHtml.
        RetrofitClient.getInstance().getApi().localLifeBuyHtml(parent)
                .compose(RxScheduler.<MainBean<LocalLifeBuyPageBean>>Flo_io_main())
                .as(activity.<MainBean<LocalLifeBuyPageBean>>bindAutoDispose())
                .subscribe(new Consumer<MainBean<LocalLifeBuyPageBean>>() {
                    @Override
                    public void accept(MainBean<LocalLifeBuyPageBean> bean) throws Exception {
                        result.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        result.onError(throwable);
                    }
                });
    }

    //购买商品
    public void buyGoods(AutoDisposeBaseActivity activity, Map<String, String> parent, final callPayResult result){
        // Calls localLifeBuyGoods and sends the PayBean reply to onSuccessPay. Each call places a
        // separate request.
        RetrofitClient.getInstance().getApi().localLifeBuyGoods(parent)
                .compose(RxScheduler.<MainBean<PayBean>>Flo_io_main())
                .as(activity.<MainBean<PayBean>>bindAutoDispose())
                .subscribe(new Consumer<MainBean<PayBean>>() {
                    @Override
                    public void accept(MainBean<PayBean> bean) throws Exception {
                        result.onSuccessPay(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        result.onErrorPay(throwable);
                    }
                });
    }

    public interface callResult {
        void onSuccess(MainBean<LocalLifeBuyPageBean> bean);

        void onError(Throwable e);
    }


    /**
     * Its methods carry a Pay suffix, so one screen can implement it beside callResult without the
     * two onSuccess or onError methods merging.
     */
    public interface callPayResult {
        void onSuccessPay(MainBean<PayBean> bean);

        void onErrorPay(Throwable e);
    }
}
