/*
 * Fetches the user's auction room through the shared Retrofit API and hands either the RoomBean
 * inside its MainBean or the failure to callResult.
 */
package com.zh.zhanhuo.model;

import com.zh.zhanhuo.base.BaseImmersiveBinderActivity;
import com.zh.zhanhuo.bean.auction.RoomBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.net.RetrofitClient;
import com.zh.zhanhuo.net.RxScheduler;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class AuctionRoomModel {

    /**
     * Takes a BaseImmersiveBinderActivity, whose bindAutoDispose binds the subscription to that
     * activity; if the subscription is disposed first, neither callback runs.
     */
    public void index(BaseImmersiveBinderActivity activity, Map<String, String> map, AuctionRoomModel.callResult result){
        RetrofitClient.getInstance().getApi().getUserAuctionRoom(map).compose(RxScheduler.Flo_io_main()).as(activity.bindAutoDispose()).subscribe(new Consumer<MainBean<RoomBean>>() {
            @Override
            public void accept(MainBean<RoomBean> mainBean) throws Exception {
                result.onSuccess(mainBean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                result.onError(throwable);
            }
        });
    }

    public interface callResult {
        void onSuccess(MainBean<RoomBean> result);
        void onError(Throwable error);
    }
}
