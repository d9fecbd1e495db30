/*
 * Fetches and deletes search-history records through the shared Retrofit API and hands each
 * response or failure to a listener owned by the caller. Each method builds a one-shot chain: the
 * API call, the RxScheduler.Flo_io_main transformer, the activity's bindAutoDispose converter,
 * then a subscribe with two Consumers. getSearchRecord reports through callResultSearchRecord and
 * delSearch through callResult. The two methods share no state and can be called in any order.
 */
package com.zh.zhanhuo.model;

import com.zh.zhanhuo.base.AutoDisposeBaseActivity;
import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.bean.SearchRecordBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.net.RetrofitClient;
import com.zh.zhanhuo.net.RxScheduler;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class SearchHistoryModel {

    /**
     * 搜索记录
     * */
    public void getSearchRecord(AutoDisposeBaseActivity autoDisposeBase, Map<String, String> map, final callResultSearchRecord callResult) {
        // The request map goes to the API unchanged. The success path forwards the whole MainBean
        // envelope without inspecting it, so the listener must check its content. The
        // bindAutoDispose converter ties the subscription to the activity's scope.
        RetrofitClient.getInstance().getApi().getSearchHistory(map).compose(RxScheduler.<MainBean<SearchRecordBean>>Flo_io_main())
                .as(autoDisposeBase.bindAutoDispose())
                .subscribe(new Consumer<MainBean<SearchRecordBean>>() {
                    @Override
                    public void accept(MainBean<SearchRecordBean> mainBean) throws Exception {
                        // In RxJava 2, if this listener call throws, the subscription is cancelled
                        // and the exception reaches the error Consumer below. onError can
                        // therefore follow onSuccessSearchRecord for the same request.
                        callResult.onSuccessSearchRecord(mainBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callResult.onError(throwable);
                    }
                });
    }

    /**
     * 删除搜索记录
     * */
    public void delSearch(BaseBinderActivity autoDisposeBase, Map<String, String> map, final callResult callResult) {
        // Takes a BaseBinderActivity instead of an AutoDisposeBaseActivity, but the chain is the
        // same. The response is typed as a raw MainBean, so the listener gets no typed payload.
        RetrofitClient.getInstance().getApi().delSearch(map).compose(RxScheduler.<MainBean>Flo_io_main())
                .as(autoDisposeBase.bindAutoDispose())
                .subscribe(new Consumer<MainBean>() {
                    @Override
                    public void accept(MainBean mainBean) throws Exception {
                        callResult.onSuccessDelSearch(mainBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callResult.onError(throwable);
                    }
                });
    }

    /**
     * Listener for getSearchRecord alone. It declares the same onError(Throwable) as callResult,
     * so one class implementing both has a single onError that receives failures from either
     * request.
     */
    public interface callResultSearchRecord {
        public void onSuccessSearchRecord(MainBean<SearchRecordBean> data);
        public void onError(Throwable error);
    }

    public interface callResult {
        public void onSuccessDelSearch(MainBean data);
        public void onError(Throwable error);
    }
}
