/*
 * Requests the home page data through the API's getHomepage call and forwards the MainBean reply
 * to onSuccessHomepage or the failure to onError.
 */
package com.zh.zhanhuo.model;

import com.zh.zhanhuo.base.AutoDisposeBaseActivity;
import com.zh.zhanhuo.bean.HomePageBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.net.RetrofitClient;
import com.zh.zhanhuo.net.RxScheduler;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class HomePageModel {
    //获取首页数据
    public void getHomePage(AutoDisposeBaseActivity activity,Map<String, String> params, final callResult result) {
        // The params map is sent unchanged. Flo_io_main is applied, and bindAutoDispose ties the
        // subscription to the activity before subscribing.
        RetrofitClient.getInstance().getApi().getHomepage(params)
                .compose(RxScheduler.<MainBean<HomePageBean>>Flo_io_main())
                .as(activity.<MainBean<HomePageBean>>bindAutoDispose())
                .subscribe(new Consumer<MainBean<HomePageBean>>() {
                    @Override
                    public void accept(MainBean<HomePageBean> allGoods) throws Exception {
                        result.onSuccessHomepage(allGoods);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        result.onError(throwable);
                    }
                });
    }



    /**
     * Only these two methods are called: one for each emitted reply and one for a failure.
     */
    public interface callResult {
        void onSuccessHomepage(MainBean<HomePageBean> bean);

        void onError(Throwable e);
    }
}
