/*
 * Submits a goods comment as multipart form data and reports the raw MainBean reply or the failure
 * to a callResult.
 */
package com.zh.zhanhuo.model;

import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.net.RetrofitClient;
import com.zh.zhanhuo.net.RxScheduler;

import io.reactivex.functions.Consumer;

import java.util.List;

import okhttp3.MultipartBody;

public class CommentGoodsModel {
    /**
     * The parts list goes to commentAdd exactly as the caller built it, so every field must
     * already be a MultipartBody.Part. Before subscribing, the stream passes through Flo_io_main
     * and is bound to the activity with bindAutoDispose.
     */
    public void commentAdd(BaseBinderActivity activity, List<MultipartBody.Part> params, final callResult result) {
        RetrofitClient.getInstance().getApi().commentAdd(params)
                .compose(RxScheduler.<MainBean>Flo_io_main())
                .as(activity.<MainBean>bindAutoDispose())
                .subscribe(new Consumer<MainBean>() {
                    @Override
                    public void accept(MainBean allGoods) throws Exception {
                        result.onSuccess(allGoods);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        result.onError(throwable);
                    }
                });
    }


    public interface callResult {
        void onSuccess(MainBean bean);

        void onError(Throwable e);
    }
}
