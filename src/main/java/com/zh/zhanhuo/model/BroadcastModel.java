/*
 * Fetches the broadcast list for an activity and hands the outcome to a caller-supplied
 * callResult. getBroadcast sends the params map to the API's getBroadcast call, runs the stream
 * through RxScheduler's Flo_io_main, ties it to the activity with bindAutoDispose, and forwards
 * each reply or the error to the callback.
 */
package com.zh.zhanhuo.model;

import com.zh.zhanhuo.base.AutoDisposeBaseActivity;
import com.zh.zhanhuo.bean.BroadcastBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.net.RetrofitClient;
import com.zh.zhanhuo.net.RxScheduler;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

public class BroadcastModel {
    //获取广播列表
    public void getBroadcast(AutoDisposeBaseActivity activity, Map<String, String> params, final callResult result) {
        // The params map goes to the request as given, with no keys added or checked here. The
        // method returns nothing, so the list arrives only through result, still wrapped in
        // MainBean and not checked for an empty or failed reply.
        RetrofitClient.getInstance().getApi().getBroadcast(params)
                .compose(RxScheduler.<MainBean<List<BroadcastBean>>>Flo_io_main())
                .as(activity.<MainBean<List<BroadcastBean>>>bindAutoDispose())
                .subscribe(new Consumer<MainBean<List<BroadcastBean>>>() {
                    @Override
                    public void accept(MainBean<List<BroadcastBean>> allGoods) throws Exception {
                        result.onSuccess(allGoods);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        result.onError(throwable);
                    }
                });
    }


    public interface callResult {
        void onSuccess(MainBean<List<BroadcastBean>> bean);

        void onError(Throwable e);
    }
}
