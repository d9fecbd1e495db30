/*
 * Loads the golden egg list and sends the smash request, each with its own callback interface.
 * Both methods pass the params map unchanged to their API call (jindanList or jindanGet), apply
 * Flo_io_main, bind to the activity with bindAutoDispose, and forward the MainBean reply or the
 * error.
 */
package com.zh.zhanhuo.model;

import com.zh.zhanhuo.base.AutoDisposeBaseActivity;
import com.zh.zhanhuo.bean.GoldenEggsBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.net.RetrofitClient;
import com.zh.zhanhuo.net.RxScheduler;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

public class GoldenEggsModel {
    //获取金蛋数据
    public void jindanList(AutoDisposeBaseActivity activity,Map<String, String> params,final callResult result) {
        // The whole list arrives in one MainBean through onSuccessEggsData.
        RetrofitClient.getInstance().getApi().jindanList(params)
                .compose(RxScheduler.<MainBean<List<GoldenEggsBean>>>Flo_io_main())
                .as(activity.<MainBean<List<GoldenEggsBean>>>bindAutoDispose())
                .subscribe(new Consumer<MainBean<List<GoldenEggsBean>>>() {
                    @Override
                    public void accept(MainBean<List<GoldenEggsBean>> allGoods) throws Exception {
                        result.onSuccessEggsData(allGoods);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        result.onError(throwable);
                    }
                });
    }

    //砸蛋方法
    public void jindanGet(AutoDisposeBaseActivity activity, Map<String, String> params, final callSmashingResult result) {
        // Returns a single GoldenEggsBean rather than a list, and each call sends a separate
        // request.
        RetrofitClient.getInstance().getApi().jindanGet(params)
                .compose(RxScheduler.<MainBean<GoldenEggsBean>>Flo_io_main())
                .as(activity.<MainBean<GoldenEggsBean>>bindAutoDispose())
                .subscribe(new Consumer<MainBean<GoldenEggsBean>>() {
                    @Override
                    public void accept(MainBean<GoldenEggsBean> allGoods) throws Exception {
                        result.onSuccessSmashing(allGoods);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        result.onError(throwable);
                    }
                });
    }

    /**
     * callResult and callSmashingResult share the onError(Throwable) signature, so an object
     * implementing both gets list failures and smash failures in the same method and must tell
     * them apart itself.
     */
    public interface callResult {
        void onSuccessEggsData(MainBean<List<GoldenEggsBean>> bean);

        void onError(Throwable e);
    }

    public interface callSmashingResult {
        void onSuccessSmashing(MainBean<GoldenEggsBean> bean);

        void onError(Throwable e);
    }
}
