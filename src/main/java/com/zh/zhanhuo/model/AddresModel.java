/*
 * Wraps the address and area requests of the shared Retrofit API. Each method takes a request
 * parameter map, starts the call through RetrofitClient's singleton, applies the
 * RxScheduler.Flo_io_main() transformer, and forwards the response or the failure to a caller
 * callback. Every method except getArea ties its subscription to the given activity through
 * bindAutoDispose. Address calls report through callResult and area calls through callAResult. The
 * class keeps no state, so calls can be made in any order.
 */
package com.zh.zhanhuo.model;

import android.content.Context;

import com.zh.zhanhuo.base.AutoDisposeBaseActivity;
import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.bean.AddressBean;
import com.zh.zhanhuo.bean.AreaListBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.net.RetrofitClient;
import com.zh.zhanhuo.net.RxScheduler;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

public class AddresModel {
    /**
     * Requests the address list. The whole MainBean reaches onSuccess unchanged, so checking any
     * status it carries, and handling an empty list, are left to the caller.
     */
    public void getUpAddres(BaseBinderActivity activity, Map<String, String> map, AddresModel.callResult result){
        // If the binding disposes the subscription before the response arrives, neither callback
        // runs.
        RetrofitClient.getInstance().getApi().getUpAddresName(map).compose(RxScheduler.Flo_io_main()).as(activity.bindAutoDispose()).subscribe(new Consumer<MainBean<List<AddressBean>>>() {
                    @Override
                    public void accept(MainBean<List<AddressBean>> mainBean) throws Exception {
                        // RxJava sends an exception thrown inside onSuccess to the error consumer
                        // below, so onError may also report a failure raised by the caller's own
                        // handler.
                        result.onSuccess(mainBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        result.onError(throwable);
                    }
                });
    }

    /**
     * Takes an AutoDisposeBaseActivity rather than a BaseBinderActivity. The response arrives as a
     * raw MainBean and goes to the same onSuccess as the address list, so the caller must keep
     * track of which request it started.
     */
    public void getSetAddres(AutoDisposeBaseActivity activity, Map<String, String> map, AddresModel.callResult result){
        RetrofitClient.getInstance().getApi().getSetAddesName(map).compose(RxScheduler.Flo_io_main()).as(activity.bindAutoDispose()).subscribe(new Consumer<MainBean>() {
                    @Override
                    public void accept(MainBean mainBean) throws Exception {
                        result.onSuccess(mainBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        result.onError(throwable);
                    }
                });
    }

    /**
     * Same shape as getSetAddres but calls getDeleteAddresName. Both report through the same
     * callResult methods, so the callback alone does not say which of the two answered.
     */
    public void getDeleteAddres(AutoDisposeBaseActivity activity, Map<String, String> map, AddresModel.callResult result){
        RetrofitClient.getInstance().getApi().getDeleteAddresName(map).compose(RxScheduler.Flo_io_main()).as(activity.bindAutoDispose()).subscribe(new Consumer<MainBean>() {
                    @Override
                    public void accept(MainBean mainBean) throws Exception {
                        result.onSuccess(mainBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        result.onError(throwable);
                    }
                });
    }

    /**
     * Calls getSetAdAddesName and, like getUpAddres, takes a BaseBinderActivity.
     */
    public void getAddAddres(BaseBinderActivity activity, Map<String, String> map, AddresModel.callResult result){
        RetrofitClient.getInstance().getApi().getSetAdAddesName(map).compose(RxScheduler.Flo_io_main()).as(activity.bindAutoDispose()).subscribe(new Consumer<MainBean>() {
                    @Override
                    public void accept(MainBean mainBean) throws Exception {
                        result.onSuccess(mainBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        result.onError(throwable);
                    }
                });
    }

    /**
     * Differs from getAddAddres only in the API method it calls, getSetAdMAddesName; both report
     * through the same callResult methods.
     */
    public void getAdMdAddres(BaseBinderActivity activity, Map<String, String> map, AddresModel.callResult result){
        RetrofitClient.getInstance().getApi().getSetAdMAddesName(map).compose(RxScheduler.Flo_io_main()).as(activity.bindAutoDispose()).subscribe(new Consumer<MainBean>() {
                    @Override
                    public void accept(MainBean mainBean) throws Exception {
                        result.onSuccess(mainBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        result.onError(throwable);
                    }
                });
    }

    /**
     * Fetches the area list with the subscription bound to the activity; getArea hits the same
     * endpoint without that binding.
     */
    public void getAreas(AutoDisposeBaseActivity activity, Map<String, String> map, callAResult result){
        RetrofitClient.getInstance().getApi().getArea(map).compose(RxScheduler.Flo_io_main()).as(activity.bindAutoDispose()).subscribe(new Consumer<MainBean<List<AreaListBean>>>() {
                    @Override
                    public void accept(MainBean<List<AreaListBean>> mainBean) throws Exception {
                        result.onSuccess(mainBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        result.onError(throwable);
                    }
                });
    }

    public void getArea(Context context, Map<String, String> map, callAResult result){
        // Subscribes without bindAutoDispose, so nothing disposes this subscription and a callback
        // runs whenever the response or error arrives.
        RetrofitClient.getInstance().getApi().getArea(map).compose(RxScheduler.Flo_io_main()).subscribe(new Consumer<MainBean<List<AreaListBean>>>() {
            @Override
            public void accept(MainBean<List<AreaListBean>> mainBean) throws Exception {
                result.onSuccess(mainBean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                result.onError(throwable);
            }
        });
    }

    /**
     * Shared by the five address calls. onSuccess runs for each delivered response and onError for
     * a failure.
     */
    public interface callResult {
        void onSuccess(MainBean<List<AddressBean>> data);
        void onError(Throwable error);
    }

    /**
     * Used by getAreas and getArea.
     */
    public interface callAResult {
        void onSuccess(MainBean<List<AreaListBean>> data);
        void onError(Throwable error);
    }
}
