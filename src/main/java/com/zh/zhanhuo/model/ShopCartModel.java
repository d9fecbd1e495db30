/*
 * Requests the cart settlement total as a CartTotalBean from getCartTotal and reports it through
 * callResult. Each call builds one chain: the caller's map goes to the API,
 * RxScheduler.Flo_io_main is applied, the subscription is scoped by the activity's
 * bindAutoDispose, and the envelope or error reaches the listener.
 */
package com.zh.zhanhuo.model;

import com.zh.zhanhuo.base.AutoDisposeBaseActivity;
import com.zh.zhanhuo.bean.CartTotalBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.net.RetrofitClient;
import com.zh.zhanhuo.net.RxScheduler;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class ShopCartModel {

    /**
     * 购物车结算总金额
     * */
    public void getCartTotal(AutoDisposeBaseActivity autoDisposeBase, Map<String, String> map, final callResult callResult) {
        RetrofitClient.getInstance().getApi().getCartTotal(map).compose(RxScheduler.<MainBean<CartTotalBean>>Flo_io_main())
                .as(autoDisposeBase.bindAutoDispose())
                .subscribe(new Consumer<MainBean<CartTotalBean>>() {
                    @Override
                    public void accept(MainBean<CartTotalBean> mainBean) throws Exception {
                        // The success method has a distinct name, onSuccessCartTotal, so this
                        // interface can be implemented beside others that declare onSuccess with a
                        // different MainBean type without an erasure clash.
                        callResult.onSuccessCartTotal(mainBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callResult.onError(throwable);
                    }
                });
    }

    public interface callResult {
        public void onSuccessCartTotal(MainBean<CartTotalBean> data);
        public void onError(Throwable error);
    }
}
