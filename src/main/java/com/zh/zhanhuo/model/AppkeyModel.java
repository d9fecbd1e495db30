/*
 * Fetches the app key and the link data through the shared Retrofit API, with each call bound to
 * the given activity. Both calls report to one callResult that has a separate method for each
 * outcome; the class holds no state of its own.
 */
package com.zh.zhanhuo.model;

import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.bean.AppkeyBean;
import com.zh.zhanhuo.bean.LinkBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.net.RetrofitClient;
import com.zh.zhanhuo.net.RxScheduler;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class AppkeyModel {
    public void getAppkey(BaseBinderActivity activity, Map<String, String> map, callResult result){
        RetrofitClient.getInstance().getApi().getAppkey(map).compose(RxScheduler.Flo_io_main()).as(activity.bindAutoDispose()).subscribe(new Consumer<MainBean<AppkeyBean>>() {
                    @Override
                    public void accept(MainBean<AppkeyBean> appkeyBeanMainBean) throws Exception {
                        result.onSuccess(appkeyBeanMainBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures of this request go to onErrorAppkey rather than onError, so the
                        // caller can tell an app key failure from a link failure.
                        result.onErrorAppkey(throwable);
                    }
                });
    }
    public void getLink(BaseBinderActivity activity, Map<String, String> map, AppkeyModel.callResult result){
        RetrofitClient.getInstance().getApi().getLink(map).compose(RxScheduler.Flo_io_main()).as(activity.bindAutoDispose()).subscribe(new Consumer<MainBean<LinkBean>>() {
                    @Override
                    public void accept(MainBean<LinkBean> appkeyBeanMainBean) throws Exception {
                        // Link success uses onSuccessLink, so one callResult instance can serve
                        // both requests while they are in flight together.
                        result.onSuccessLink(appkeyBeanMainBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        result.onError(throwable);
                    }
                });
    }
    /**
     * Implementers must provide all four methods; each request has its own success method and its
     * own error method.
     */
    public interface callResult {
        void onSuccess(MainBean<AppkeyBean> data);

        void onSuccessLink(MainBean<LinkBean> data);
        void onError(Throwable error);
        void onErrorAppkey(Throwable error);
    }
}
