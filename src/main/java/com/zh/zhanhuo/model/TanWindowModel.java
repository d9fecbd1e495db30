/*
 * Fetches a TanWindowBean from the getTrain endpoint and passes the result envelope or the error
 * to a callResult listener. The request map goes through unchanged, RxScheduler.Flo_io_main is
 * applied, and the subscription is scoped by the activity's bindAutoDispose.
 */
package com.zh.zhanhuo.model;

import com.zh.zhanhuo.base.AutoDisposeBaseActivity;
import com.zh.zhanhuo.bean.TanWindowBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.net.RetrofitClient;
import com.zh.zhanhuo.net.RxScheduler;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class TanWindowModel {

    public void getTanWindow(AutoDisposeBaseActivity autoDisposeBase, final Map<String, String> map, final callResult callResult) {
        RetrofitClient.getInstance().getApi().getTrain(map).compose(RxScheduler.<MainBean<TanWindowBean>>Flo_io_main())
                .as(autoDisposeBase.<MainBean<TanWindowBean>>bindAutoDispose())
                .subscribe(new Consumer<MainBean<TanWindowBean>>() {
                    @Override
                    public void accept(MainBean<TanWindowBean> tanWindowBeanMainBean) throws Exception {
                        // Should the listener throw here, RxJava 2 cancels the chain and sends
                        // that exception to the error Consumer below.
                        callResult.onSuccess(tanWindowBeanMainBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callResult.onError(throwable);
                    }
                });
    }

    public interface callResult {
        public void onSuccess(MainBean<TanWindowBean> data);
        public void onError(Throwable error);
    }
}
