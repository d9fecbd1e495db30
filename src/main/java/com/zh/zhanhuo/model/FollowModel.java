/*
 * Sends the collect request through the API's getCollect call and reports the untyped MainBean
 * reply to onSuccessCollect or the failure to onErrorCollect.
 */
package com.zh.zhanhuo.model;

import com.zh.zhanhuo.base.AutoDisposeBaseActivity;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.net.RetrofitClient;
import com.zh.zhanhuo.net.RxScheduler;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class FollowModel {
    //收藏/取消收藏
    public void getCollect(AutoDisposeBaseActivity activity, Map<String, String> params, final callResult result) {
        // Same endpoint as CollectionListModel.getCollect, but this method accepts an
        // AutoDisposeBaseActivity and uses its own callback with a distinct error method. The
        // params pass through unchanged.
        RetrofitClient.getInstance().getApi().getCollect(params)
                .compose(RxScheduler.<MainBean>Flo_io_main())
                .as(activity.<MainBean>bindAutoDispose())
                .subscribe(new Consumer<MainBean>() {
                    @Override
                    public void accept(MainBean allGoods) throws Exception {
                        result.onSuccessCollect(allGoods);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        result.onErrorCollect(throwable);
                    }
                });
    }

    public interface callResult {
        void onSuccessCollect(MainBean bean);

        void onErrorCollect(Throwable e);
    }
}
