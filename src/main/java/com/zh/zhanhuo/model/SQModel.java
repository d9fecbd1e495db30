/*
 * Fetches details and a list through the API's httpSQDetails and httpSQList calls. Both are routed
 * through RxScheduler.Flo_io_main and the AutoDisposeBaseActivity's bindAutoDispose converter. One
 * callResult listener serves both requests but has separate success and error methods for each, so
 * a failure of the list call reaches onErrorList and never onError. The class keeps no state, so
 * both calls may be started together and complete in either order.
 */
package com.zh.zhanhuo.model;

import com.zh.zhanhuo.base.AutoDisposeBaseActivity;
import com.zh.zhanhuo.bean.auction.SQDetails;
import com.zh.zhanhuo.bean.auction.SQList;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.net.RetrofitClient;
import com.zh.zhanhuo.net.RxScheduler;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

public class SQModel {

    /**
     * Delivers the reply as MainBean<SQDetails> to onSuccess, or a failure to onError, without
     * checking the contents.
     */
    public void getSQDetails(AutoDisposeBaseActivity activity, Map<String, String> map, callResult result){
        RetrofitClient.getInstance().getApi().httpSQDetails(map)
                .compose(RxScheduler.Flo_io_main())
                .as(activity.bindAutoDispose())
                .subscribe(new Consumer<MainBean<SQDetails>>() {
                    @Override
                    public void accept(MainBean<SQDetails> bean) throws Exception {
                        result.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                            result.onError(throwable);
                    }
                });
    }

    /**
     * Delivers the reply as MainBean<List<SQList>> to onSuccessList. The list is not checked for
     * null or emptiness before it is passed on.
     */
    public void getSQList(AutoDisposeBaseActivity activity,Map<String,String>map,callResult result){
        RetrofitClient.getInstance().getApi().httpSQList(map)
                .compose(RxScheduler.Flo_io_main())
                .as(activity.bindAutoDispose())
                .subscribe(new Consumer<MainBean<List<SQList>>>() {
                    @Override
                    public void accept(MainBean<List<SQList>> bean) throws Exception {
                        result.onSuccessList(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                            result.onErrorList(throwable);
                    }
                });
    }

    /**
     * Implementers must supply all four methods even when they call only one of getSQDetails or
     * getSQList, because both take this same type.
     */
    public interface callResult{
        void onSuccess(MainBean<SQDetails> bean);
        void onError(Throwable throwable);
        void onSuccessList(MainBean<List<SQList>> bean);
        void onErrorList(Throwable throwable);
    }
}
