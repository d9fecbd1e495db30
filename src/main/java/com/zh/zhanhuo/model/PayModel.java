/*
 * Requests payment data for two channels. getZhiFu calls getZhiFuName and yields an ALIpayBean;
 * getWeiXin calls getWeiXinName and yields a WXpayBean. Both send the caller's map unchanged, pass
 * through RxScheduler.Flo_io_main and the activity's bindAutoDispose converter, and report
 * asynchronously through separate listener interfaces. The class keeps no state, so both requests
 * may be in flight at once.
 */
package com.zh.zhanhuo.model;

import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.bean.ALIpayBean;
import com.zh.zhanhuo.bean.WXpayBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.net.RetrofitClient;
import com.zh.zhanhuo.net.RxScheduler;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class PayModel {
    /**
     * Returns immediately. The reply, typed as MainBean<ALIpayBean>, reaches zfonSuccess without
     * any check on its contents.
     */
    public void getZhiFu(BaseBinderActivity activity, Map<String, String> map, callResult result) {
        RetrofitClient.getInstance().getApi().getZhiFuName(map)
                .compose(RxScheduler.Flo_io_main())
                .as(activity.bindAutoDispose())
                .subscribe(new Consumer<MainBean<ALIpayBean>>() {
                    @Override
                    public void accept(MainBean<ALIpayBean> bean) throws Exception {
                        result.zfonSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        result.onError(throwable);
                    }
                });
    }

    /**
     * Mirrors getZhiFu but targets getWeiXinName and delivers a MainBean<WXpayBean> to
     * wxonSuccess.
     */
    public void getWeiXin(BaseBinderActivity activity, Map<String, String> map, callResultw result) {
        RetrofitClient.getInstance().getApi().getWeiXinName(map)
                .compose(RxScheduler.Flo_io_main())
                .as(activity.bindAutoDispose())
                .subscribe(new Consumer<MainBean<WXpayBean>>() {
                    @Override
                    public void accept(MainBean<WXpayBean> bean) throws Exception {
                        result.wxonSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        result.onError(throwable);
                    }
                });
    }


    /**
     * The two success methods have different names, but both interfaces declare the same
     * onError(Throwable). A class implementing both therefore receives failures from either
     * channel in that one method.
     */
    public interface callResult {
        void zfonSuccess(MainBean<ALIpayBean> bean);

        void onError(Throwable throwable);

    }

    public interface callResultw {
        void wxonSuccess(MainBean<WXpayBean> bean);

        void onError(Throwable throwable);


    }
}
