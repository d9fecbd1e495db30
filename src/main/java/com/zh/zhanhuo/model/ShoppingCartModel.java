/*
 * Handles shopping-cart requests: adding, listing, submitting and deleting. Each reports to its
 * own success method on a single callResult listener. Every method forwards the caller's map to an
 * API endpoint, applies RxScheduler.Flo_io_main, scopes the subscription with the activity's
 * bindAutoDispose and relays the MainBean envelope or the Throwable. Only the list request has a
 * typed payload (CartListBean) and its own error method, onErrorListCart; the other three share
 * onError. No state is held between calls, so overlapping requests report in whatever order their
 * chains finish.
 */
package com.zh.zhanhuo.model;

import com.zh.zhanhuo.base.AutoDisposeBaseActivity;
import com.zh.zhanhuo.bean.CartListBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.net.RetrofitClient;
import com.zh.zhanhuo.net.RxScheduler;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class ShoppingCartModel {

    public void addCart(AutoDisposeBaseActivity autoDisposeBase, Map<String, String> map, final callResult callResult) {
        // Uses the BuyOrAddCart endpoint. The response is a raw MainBean, so onSuccessAddCart
        // receives only the envelope.
        RetrofitClient.getInstance().getApi().BuyOrAddCart(map).compose(RxScheduler.<MainBean>Flo_io_main())
                .as(autoDisposeBase.bindAutoDispose())
                .subscribe(new Consumer<MainBean>() {
                    @Override
                    public void accept(MainBean mainBean) throws Exception {
                        callResult.onSuccessAddCart(mainBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callResult.onError(throwable);
                    }
                });
    }

    public void listCart(AutoDisposeBaseActivity autoDisposeBase, Map<String, String> map, final callResult callResult) {
        RetrofitClient.getInstance().getApi().listCart(map).compose(RxScheduler.<MainBean<CartListBean>>Flo_io_main())
                .as(autoDisposeBase.bindAutoDispose())
                .subscribe(new Consumer<MainBean<CartListBean>>() {
                    @Override
                    public void accept(MainBean<CartListBean> mainBean) throws Exception {
                        callResult.onSuccessListCart(mainBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // List failures go to onErrorListCart instead of onError, so the listener
                        // can treat a failed list load differently from failed add, submit or
                        // delete calls.
                        callResult.onErrorListCart(throwable);
                    }
                });
    }

    public void submitCart(AutoDisposeBaseActivity autoDisposeBase, Map<String, String> map, final callResult callResult) {
        RetrofitClient.getInstance().getApi().submitCart(map).compose(RxScheduler.<MainBean>Flo_io_main())
                .as(autoDisposeBase.bindAutoDispose())
                .subscribe(new Consumer<MainBean>() {
                    @Override
                    public void accept(MainBean mainBean) throws Exception {
                        // Submit results go to onSuccessSubmitCart. Submit failures share onError
                        // with add and delete.
                        callResult.onSuccessSubmitCart(mainBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callResult.onError(throwable);
                    }
                });
    }

    public void deleteCart(AutoDisposeBaseActivity autoDisposeBase, Map<String, String> map, final callResult callResult) {
        RetrofitClient.getInstance().getApi().submitCart(map).compose(RxScheduler.<MainBean>Flo_io_main())
                .as(autoDisposeBase.bindAutoDispose())
                .subscribe(new Consumer<MainBean>() {
                    @Override
                    public void accept(MainBean mainBean) throws Exception {
                        // The outcome is reported through onSuccessDeleteCart, so the listener can
                        // tell a delete response from a submit response by which method fires.
                        callResult.onSuccessDeleteCart(mainBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callResult.onError(throwable);
                    }
                });
    }

    /**
     * One listener serves all four requests. When several run at once on the same listener,
     * onError calls cannot be matched to a request, because they carry only the Throwable.
     */
    public interface callResult {
        public void onSuccessAddCart(MainBean data);
        public void onSuccessListCart(MainBean<CartListBean> data);
        public void onSuccessSubmitCart(MainBean data);
        public void onSuccessDeleteCart(MainBean data);
        public void onError(Throwable error);
        public void onErrorListCart(Throwable error);
    }
}
