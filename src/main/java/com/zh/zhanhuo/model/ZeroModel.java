/*
 * Requests a MainBean<ZeroBean> through the httpZero API call with caller-supplied parameters and
 * reports the outcome to a callback. The stream passes through RxScheduler's Flo_io_main
 * transformer and is tied to the activity's auto-dispose binding.
 */
package com.zh.zhanhuo.model;

import com.zh.zhanhuo.base.AutoDisposeBaseActivity;
import com.zh.zhanhuo.bean.auction.ZeroBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.net.RetrofitClient;
import com.zh.zhanhuo.net.RxScheduler;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class ZeroModel {



    /**
     * map goes straight to httpZero as its parameters; a response reaches onSuccess and any stream
     * error reaches onError.
     */
    public void getZero(AutoDisposeBaseActivity activity, Map<String, String> map, final callResult result) {

        RetrofitClient.getInstance().getApi().httpZero(map)
                .compose(RxScheduler.Flo_io_main())
                .as(activity.<MainBean<ZeroBean>>bindAutoDispose())
                .subscribe(new Consumer<MainBean<ZeroBean>>() {
                    @Override
                    public void accept(MainBean<ZeroBean> bean) throws Exception {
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
     * The success path receives the whole MainBean wrapper rather than only the ZeroBean.
     */
    public interface callResult{
        void onSuccess(MainBean<ZeroBean> zeroBean);
        void onError(Throwable throwable);
    }

}
