/*
 * Fetches a list of SysFaceBean records and sends a list of multipart parts to editFaceSecond,
 * each reporting through its own listener interface. getSysFace takes a BaseBinderActivity and a
 * string map. editFaceSecond takes an AutoDisposeBaseActivity and a list of MultipartBody.Part
 * built by the caller. Both apply RxScheduler.Flo_io_main, scope the subscription with the
 * activity's bindAutoDispose and forward the MainBean envelope or the Throwable unchanged.
 */
package com.zh.zhanhuo.model;

import com.zh.zhanhuo.base.AutoDisposeBaseActivity;
import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.bean.SysFaceBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.net.RetrofitClient;
import com.zh.zhanhuo.net.RxScheduler;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public class SysFaceModel {

    public void getSysFace(BaseBinderActivity autoDisposeBase, final Map<String, String> map, final callResult callResult) {
        RetrofitClient.getInstance().getApi().getSysFace(map).compose(RxScheduler.<MainBean<List<SysFaceBean>>>Flo_io_main())
                .as(autoDisposeBase.bindAutoDispose())
                .subscribe(new Consumer<MainBean<List<SysFaceBean>>>() {
                    @Override
                    public void accept(MainBean<List<SysFaceBean>> sysFaceBeanMainBean) throws Exception {
                        // The list inside the envelope is passed on unchecked, so null or empty
                        // cases fall to the listener.
                        callResult.onSuccess(sysFaceBeanMainBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callResult.onError(throwable);
                    }
                });
    }

    /**
     * The parameter named map is a list of MultipartBody.Part, not a Map. The parts are sent as
     * given; nothing is added, checked or reordered here.
     */
    public void editFaceSecond(AutoDisposeBaseActivity autoDisposeBase, List<MultipartBody.Part> map, final updatePhotoCallResult callResult) {
        RetrofitClient.getInstance().getApi().editFaceSecond(map).compose(RxScheduler.<MainBean>Flo_io_main())
                .as(autoDisposeBase.bindAutoDispose())
                .subscribe(new Consumer<MainBean>() {
                    @Override
                    public void accept(MainBean mainBean) throws Exception {
                        // The response is a raw MainBean, so the listener receives only the
                        // envelope with no typed payload.
                        callResult.onSuccessEditFaceSecon(mainBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callResult.onError(throwable);
                    }
                });
    }

    public interface callResult {
        public void onSuccess(MainBean<List<SysFaceBean>> data);
        public void onError(Throwable error);
    }

    /**
     * Kept apart from callResult, so an upload listener need not handle the list payload. Both
     * interfaces declare onError(Throwable), so one class implementing both has a single onError
     * for failures of either request.
     */
    public interface updatePhotoCallResult {
        public void onSuccessEditFaceSecon(MainBean data);
        public void onError(Throwable error);
    }
}
