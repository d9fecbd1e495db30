/*
 * Loads a list of local-life orders and cancels an order through the shared Retrofit API,
 * reporting to listeners the caller supplies. The list call brackets its request with showLoading
 * and hideLoading on its listener. The cancel call uses a separate, smaller listener that has no
 * loading hooks. Both calls compose the request with RxScheduler.Flo_io_main, bind it through the
 * activity's bindAutoDispose converter and subscribe with success and error consumers.
 */
package com.zh.zhanhuo.model;

import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.bean.LocalLifeOrderBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.net.RetrofitClient;
import com.zh.zhanhuo.net.RxScheduler;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

public class LocalLifeOrderListModel {

    /**
     * Listener for the list call; each request is wrapped in one showLoading call and, after the
     * outcome, one hideLoading call.
     */
    public interface callResult {

        void onSuccess(MainBean<List<LocalLifeOrderBean>> bean);

        void onError(Throwable bean);

        //加载框消失和显示
        void showLoading();

        void hideLoading();

    }

    public interface callCancelResult {

        void onSuccess(MainBean bean);

        void onError(Throwable bean);

    }

    public void getLogistics(BaseBinderActivity activity, Map<String, String> params, final callResult result) {


        // Runs before the request is built or subscribed, so the loading state is already shown
        // before either consumer can run.
        result.showLoading();


        RetrofitClient.getInstance().getApi().localLifeOrderListIndex(params).compose(RxScheduler.<MainBean<List<LocalLifeOrderBean>>>Flo_io_main())
                .as(activity.<MainBean<List<LocalLifeOrderBean>>>bindAutoDispose()).subscribe(new Consumer<MainBean<List<LocalLifeOrderBean>>>() {
            @Override
            public void accept(MainBean<List<LocalLifeOrderBean>> bean) throws Exception {

                result.onSuccess(bean);

                // If onSuccess throws, RxJava sends that exception to the error consumer, which
                // then calls onError and hideLoading, so the loader is still hidden.
                result.hideLoading();

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable bean) throws Exception {

                result.onError(bean);


                result.hideLoading();

            }
        });

    }

    /**
     * 取消订单
     */

    public void cancelOrder(BaseBinderActivity activity, Map<String, String> params, final callCancelResult result) {

        // Reports to callCancelResult, which has no loading hooks, so no loader is shown or hidden
        // around a cancel.
        RetrofitClient.getInstance().getApi().localLifeOrderOperation(params).compose(RxScheduler.<MainBean>Flo_io_main())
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
