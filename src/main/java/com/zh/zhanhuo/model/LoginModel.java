/*
 * Groups the login-related requests: account login, three WeChat-related calls and a getWsName
 * call. Each request forwards the server response or the error to a listener. Four of the methods
 * deliver a MainBean<UserBean> to callResult, while getWs delivers an untyped MainBean to
 * callResulst. Every method composes its request with RxScheduler.Flo_io_main. Every method except
 * getLogWeiXin also passes the request through the activity's bindAutoDispose converter before
 * subscribing.
 */
package com.zh.zhanhuo.model;

import com.zh.zhanhuo.base.AutoDisposeBaseActivity;
import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.bean.UserBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.net.RetrofitClient;
import com.zh.zhanhuo.net.RxScheduler;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class LoginModel {

    /**
     * Listener for the calls that return user data: getLogistics (login), getLogWeiXin,
     * getWeiXinBang and getShouWeiXin.
     */
    public interface callResult {

        void onSuccess(MainBean<UserBean> bean);

        void onError(Throwable bean);

    }

    /**
     * Listener used only by getWs, whose reply carries no typed payload.
     */
    public interface callResulst {

        void onSuccess(MainBean bean);

        void onError(Throwable bean);

    }

    /**
     * Accepts an AutoDisposeBaseActivity, unlike getWeiXinBang, getShouWeiXin and getWs, which
     * take a BaseBinderActivity; it sends params to the login endpoint.
     */
    public void getLogistics(AutoDisposeBaseActivity activity, Map<String, String> params, final callResult result) {

        RetrofitClient.getInstance().getApi().login(params).compose(RxScheduler.<MainBean<UserBean>>Flo_io_main())
                .as(activity.<MainBean<UserBean>>bindAutoDispose()).subscribe(new Consumer<MainBean<UserBean>>() {
            @Override
            public void accept(MainBean<UserBean> bean) throws Exception {

                result.onSuccess(bean);

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable bean) throws Exception {

                result.onError(bean);

            }
        });

    }


    /**
     * Takes no activity and applies no bindAutoDispose; the Disposable that subscribe returns is
     * dropped, so this class offers no way to cancel the request, and the listener is called
     * whenever the reply or error arrives.
     */
    public void getLogWeiXin(Map<String, String> params, final callResult result) {

        RetrofitClient.getInstance().getApi().getWeiXinLoginName(params).compose(RxScheduler.<MainBean<UserBean>>Flo_io_main())
                .subscribe(new Consumer<MainBean<UserBean>>() {
                    @Override
                    public void accept(MainBean<UserBean> bean) throws Exception {

                        result.onSuccess(bean);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable bean) throws Exception {

                        result.onError(bean);

                    }
                });

    }

    /**
     * Sends params to weixinBangName and reports the returned user data through callResult.
     */
    public void getWeiXinBang(BaseBinderActivity activity, Map<String, String> params, final callResult result) {

        RetrofitClient.getInstance().getApi().weixinBangName(params).compose(RxScheduler.<MainBean<UserBean>>Flo_io_main())
                .as(activity.<MainBean<UserBean>>bindAutoDispose()).subscribe(new Consumer<MainBean<UserBean>>() {
            @Override
            public void accept(MainBean<UserBean> bean) throws Exception {

                result.onSuccess(bean);

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable bean) throws Exception {

                result.onError(bean);

            }
        });

    }

    /**
     * Sends params to weixinShouName; the reply has the same MainBean<UserBean> shape and goes to
     * the same kind of listener as the other WeChat calls.
     */
    public void getShouWeiXin(BaseBinderActivity activity, Map<String, String> params, final callResult result) {

        RetrofitClient.getInstance().getApi().weixinShouName(params).compose(RxScheduler.<MainBean<UserBean>>Flo_io_main())
                .as(activity.<MainBean<UserBean>>bindAutoDispose()).subscribe(new Consumer<MainBean<UserBean>>() {
            @Override
            public void accept(MainBean<UserBean> bean) throws Exception {

                result.onSuccess(bean);

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable bean) throws Exception {

                result.onError(bean);

            }
        });

    }

    /**
     * Sends params to getWsName and types the reply as a raw MainBean, so callers read any payload
     * without a type here.
     */
    public void getWs(BaseBinderActivity activity, Map<String, String> params, final callResulst result) {

        RetrofitClient.getInstance().getApi().getWsName(params).compose(RxScheduler.<MainBean>Flo_io_main())
                .as(activity.<MainBean>bindAutoDispose()).subscribe(new Consumer<MainBean>() {
            @Override
            public void accept(MainBean bean) throws Exception {

                result.onSuccess(bean);

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable bean) throws Exception {

                result.onError(bean);

            }
        });

    }


}
