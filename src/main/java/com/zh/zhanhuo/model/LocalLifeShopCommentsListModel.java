/*
 * Fetches a shop's comment list from the localLifeCommentList endpoint of the shared Retrofit API.
 * The result or the error is handed to a callResult listener. The request is composed with
 * RxScheduler.Flo_io_main and bound through the activity's bindAutoDispose before subscribing.
 */
package com.zh.zhanhuo.model;

import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.bean.LocalLifeCommentBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.net.RetrofitClient;
import com.zh.zhanhuo.net.RxScheduler;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

public class LocalLifeShopCommentsListModel {

    public interface callResult {

        void onSuccess(MainBean<List<LocalLifeCommentBean>> bean);

        void onError(Throwable bean);

    }

    /**
     * Calls localLifeCommentList; the class keeps no state between calls, so anything such as
     * paging must come in through params, which are passed to the API unchanged.
     */
    public void getLocalLifeShopDetail(BaseBinderActivity activity, Map<String, String> params, final callResult result) {


        RetrofitClient.getInstance().getApi().localLifeCommentList(params).compose(RxScheduler.<MainBean<List<LocalLifeCommentBean>>>Flo_io_main())
                .as(activity.<MainBean<List<LocalLifeCommentBean>>>bindAutoDispose()).subscribe(new Consumer<MainBean<List<LocalLifeCommentBean>>>() {
            @Override
            public void accept(MainBean<List<LocalLifeCommentBean>> bean) throws Exception {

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
