/*
 * Wraps eighteen API calls that all have the same shape. Each sends the caller's map unchanged,
 * applies RxScheduler.Flo_io_main, passes the chain through the activity's bindAutoDispose
 * converter, subscribes and returns at once. The methods differ only in endpoint and in which
 * listener receives the reply: callResult for an untyped MainBean, registerback for
 * MainBean<RegisterBean>, and tuiTanback for MainBean<TuiTanBean>. None of them inspects the
 * reply, so anything the server reports inside a MainBean reaches onSuccess. Only transport or
 * parsing failures reach onError. The class has no fields, so one instance can run several calls
 * at once.
 */
package com.zh.zhanhuo.model;

import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.bean.RegisterBean;
import com.zh.zhanhuo.bean.TuiTanBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.net.RetrofitClient;
import com.zh.zhanhuo.net.RxScheduler;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class RegisterModel {

    /**
     * Sends the map to getRegisterName and reports through callResult. The listener gets the
     * untyped MainBean, so any data in the reply must be read from the wrapper itself.
     */
    public void getRegister(BaseBinderActivity activity, Map<String, String> map, callResult result) {
        RetrofitClient.getInstance().getApi().getRegisterName(map)
                .compose(RxScheduler.Flo_io_main())
                .as(activity.bindAutoDispose())
                .subscribe(new Consumer<MainBean>() {
                    @Override
                    public void accept(MainBean bean) throws Exception {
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
     * Uses getRegisterOneName and the registerback listener, so the success value is typed as
     * MainBean<RegisterBean> rather than the untyped wrapper that getRegister delivers.
     */
    public void getRegisterOne(BaseBinderActivity activity, Map<String, String> map, registerback result) {
        RetrofitClient.getInstance().getApi().getRegisterOneName(map)
                .compose(RxScheduler.Flo_io_main())
                .as(activity.bindAutoDispose())
                .subscribe(new Consumer<MainBean<RegisterBean>>() {
                    @Override
                    public void accept(MainBean<RegisterBean> bean) throws Exception {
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
     * Shares the registerback listener type with getRegisterOne. If one listener is passed to
     * both, their replies arrive in the same onSuccess, and the listener must tell them apart on
     * its own.
     */
    public void getRegisterTwo(BaseBinderActivity activity, Map<String, String> map, registerback result) {
        RetrofitClient.getInstance().getApi().getRegisterTwoName(map)
                .compose(RxScheduler.Flo_io_main())
                .as(activity.bindAutoDispose())
                .subscribe(new Consumer<MainBean<RegisterBean>>() {
                    @Override
                    public void accept(MainBean<RegisterBean> bean) throws Exception {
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
     * Posts to getIntTuiJianName with a callResult listener. Reply handling is identical to
     * getRegister; only the endpoint differs.
     */
    public void getIntTuiJian(BaseBinderActivity activity, Map<String, String> map, callResult result) {
        RetrofitClient.getInstance().getApi().getIntTuiJianName(map)
                .compose(RxScheduler.Flo_io_main())
                .as(activity.bindAutoDispose())
                .subscribe(new Consumer<MainBean>() {
                    @Override
                    public void accept(MainBean bean) throws Exception {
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
     * Calls getNotPasName and returns before the request completes. Code placed after this call
     * cannot rely on the outcome, which arrives later in callResult.
     */
    public void getNotPas(BaseBinderActivity activity, Map<String, String> map, callResult result) {
        RetrofitClient.getInstance().getApi().getNotPasName(map)
                .compose(RxScheduler.Flo_io_main())
                .as(activity.bindAutoDispose())
                .subscribe(new Consumer<MainBean>() {
                    @Override
                    public void accept(MainBean bean) throws Exception {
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
     * Calls getNotPasOneName and delivers MainBean<RegisterBean> to registerback. The method name
     * has an extra r that the endpoint name lacks, so search for each spelling separately.
     */
    public void getNotPasrOne(BaseBinderActivity activity, Map<String, String> map, registerback result) {
        RetrofitClient.getInstance().getApi().getNotPasOneName(map)
                .compose(RxScheduler.Flo_io_main())
                .as(activity.bindAutoDispose())
                .subscribe(new Consumer<MainBean<RegisterBean>>() {
                    @Override
                    public void accept(MainBean<RegisterBean> bean) throws Exception {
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
     * Calls getNotTwoPasName. Unlike getNotPasrOne, it reports only the untyped MainBean through
     * callResult.
     */
    public void getNotTwoPas(BaseBinderActivity activity, Map<String, String> map, callResult result) {
        RetrofitClient.getInstance().getApi().getNotTwoPasName(map)
                .compose(RxScheduler.Flo_io_main())
                .as(activity.bindAutoDispose())
                .subscribe(new Consumer<MainBean>() {
                    @Override
                    public void accept(MainBean bean) throws Exception {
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
     * Calls getShouWeiXinName, whose name differs from this method's. The result goes to
     * callResult as an untyped MainBean.
     */
    public void getWeiXinMa(BaseBinderActivity activity, Map<String, String> map, callResult result) {
        RetrofitClient.getInstance().getApi().getShouWeiXinName(map)
                .compose(RxScheduler.Flo_io_main())
                .as(activity.bindAutoDispose())
                .subscribe(new Consumer<MainBean>() {
                    @Override
                    public void accept(MainBean bean) throws Exception {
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
     * Identical to getWeiXinMa except that it calls getShouWeiXinBName. A change to one
     * subscription chain must be repeated in the other to keep the two consistent.
     */
    public void getWeiXinMaB(BaseBinderActivity activity, Map<String, String> map, callResult result) {
        RetrofitClient.getInstance().getApi().getShouWeiXinBName(map)
                .compose(RxScheduler.Flo_io_main())
                .as(activity.bindAutoDispose())
                .subscribe(new Consumer<MainBean>() {
                    @Override
                    public void accept(MainBean bean) throws Exception {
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
     * Calls getUpZhiPasName. The activity must not be null, because bindAutoDispose is invoked on
     * it while the chain is built, before the subscription starts.
     */
    public void getUpZhipas(BaseBinderActivity activity, Map<String, String> map, callResult result) {
        RetrofitClient.getInstance().getApi().getUpZhiPasName(map)
                .compose(RxScheduler.Flo_io_main())
                .as(activity.bindAutoDispose())
                .subscribe(new Consumer<MainBean>() {
                    @Override
                    public void accept(MainBean bean) throws Exception {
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
     * Calls getUpZhiPasOneName and hands a MainBean<RegisterBean> reply to registerback, as
     * getRegisterOne, getNotPasrOne and getUpPhoneOne also do.
     */
    public void getUpZhipasOne(BaseBinderActivity activity, Map<String, String> map, registerback result) {
        RetrofitClient.getInstance().getApi().getUpZhiPasOneName(map)
                .compose(RxScheduler.Flo_io_main())
                .as(activity.bindAutoDispose())
                .subscribe(new Consumer<MainBean<RegisterBean>>() {
                    @Override
                    public void accept(MainBean<RegisterBean> bean) throws Exception {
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
     * Calls getUpZhiPasTwoName and reports through callResult with no typed payload.
     */
    public void getUpZhipasTwo(BaseBinderActivity activity, Map<String, String> map, callResult result) {
        RetrofitClient.getInstance().getApi().getUpZhiPasTwoName(map)
                .compose(RxScheduler.Flo_io_main())
                .as(activity.bindAutoDispose())
                .subscribe(new Consumer<MainBean>() {
                    @Override
                    public void accept(MainBean bean) throws Exception {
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
     * Calls getUpLoginPasName. The MainBean is passed on without inspection, so any failure
     * reported inside it still arrives in onSuccess rather than onError.
     */
    public void getUpLoginpas(BaseBinderActivity activity, Map<String, String> map, callResult result) {
        RetrofitClient.getInstance().getApi().getUpLoginPasName(map)
                .compose(RxScheduler.Flo_io_main())
                .as(activity.bindAutoDispose())
                .subscribe(new Consumer<MainBean>() {
                    @Override
                    public void accept(MainBean bean) throws Exception {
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
     * Calls getUpPhoneName and reports the untyped reply to callResult.
     */
    public void getUpPhone(BaseBinderActivity activity, Map<String, String> map, callResult result) {
        RetrofitClient.getInstance().getApi().getUpPhoneName(map)
                .compose(RxScheduler.Flo_io_main())
                .as(activity.bindAutoDispose())
                .subscribe(new Consumer<MainBean>() {
                    @Override
                    public void accept(MainBean bean) throws Exception {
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
     * Calls getUpPhoneOneName and delivers MainBean<RegisterBean> to registerback.
     */
    public void getUpPhoneOne(BaseBinderActivity activity, Map<String, String> map, registerback result) {
        RetrofitClient.getInstance().getApi().getUpPhoneOneName(map)
                .compose(RxScheduler.Flo_io_main())
                .as(activity.bindAutoDispose())
                .subscribe(new Consumer<MainBean<RegisterBean>>() {
                    @Override
                    public void accept(MainBean<RegisterBean> bean) throws Exception {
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
     * Calls getUpPhoneTwoName and reports through callResult with no typed payload.
     */
    public void getUpPhoneTwo(BaseBinderActivity activity, Map<String, String> map, callResult result) {
        RetrofitClient.getInstance().getApi().getUpPhoneTwoName(map)
                .compose(RxScheduler.Flo_io_main())
                .as(activity.bindAutoDispose())
                .subscribe(new Consumer<MainBean>() {
                    @Override
                    public void accept(MainBean bean) throws Exception {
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
     * Calls the singular getUpName endpoint and reports the untyped reply through callResult.
     */
    public void getUpNames(BaseBinderActivity activity, Map<String, String> map, callResult result) {
        RetrofitClient.getInstance().getApi().getUpName(map)
                .compose(RxScheduler.Flo_io_main())
                .as(activity.bindAutoDispose())
                .subscribe(new Consumer<MainBean>() {
                    @Override
                    public void accept(MainBean bean) throws Exception {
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
     * The only method that takes tuiTanback. It calls getTuiTanName and types the reply as
     * MainBean<TuiTanBean>.
     */
    public void getWeixinTan(BaseBinderActivity activity, Map<String, String> map, tuiTanback result) {
        RetrofitClient.getInstance().getApi().getTuiTanName(map)
                .compose(RxScheduler.Flo_io_main())
                .as(activity.bindAutoDispose())
                .subscribe(new Consumer<MainBean<TuiTanBean>>() {
                    @Override
                    public void accept(MainBean<TuiTanBean> bean) throws Exception {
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
     * Twelve methods in this class take this listener type. A single implementation passed to
     * several of them cannot tell from onSuccess or onError which request replied.
     */
    public interface callResult {
        void onSuccess(MainBean bean);

        void onError(Throwable throwable);
    }



    /**
     * Five methods take this type: getRegisterOne, getRegisterTwo, getNotPasrOne, getUpZhipasOne
     * and getUpPhoneOne.
     */
    public interface registerback {
        void onSuccess(MainBean<RegisterBean> bean);

        void onError(Throwable throwable);
    }



    public interface tuiTanback {
        void onSuccess(MainBean<TuiTanBean> bean);

        void onError(Throwable throwable);
    }

    /**
     * Unlike registerback, onSuccess here receives a bare RegisterBean with no MainBean wrapper
     * around it.
     */
    public interface weixinback {
        void onSuccess(RegisterBean bean);

        void onError(Throwable throwable);
    }
}
