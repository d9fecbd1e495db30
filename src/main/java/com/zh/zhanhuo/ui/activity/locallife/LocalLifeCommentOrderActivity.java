/*
 * Shows a rating form for one local-life order and sends the review to the server. On start it
 * requests the order's goods, and onSuccessData shows the image, name and price and stores
 * goodsID, which the submit request needs. The user picks 1 to 5 stars, types text and attaches up
 * to four pictures through a permission-gated gallery. Submit builds a multipart form, compressing
 * any pictures first, and sends it. onSuccess then shows a success dialog and fetches the order
 * detail, and onSuccessOrderDetail broadcasts the order's new status flags together with the list
 * position the screen was opened from. onError shows the server error text and closes the progress
 * dialog.
 */
package com.zh.zhanhuo.ui.activity.locallife;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zh.zhanhuo.R;
import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.bean.CommentPageBean;
import com.zh.zhanhuo.bean.LocalLifeOrderBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.model.LocalLifeCommentModel;
import com.zh.zhanhuo.model.LocalLifeOrderDetailModel;
import com.zh.zhanhuo.net.Parameter;
import com.zh.zhanhuo.net.exception.NetResultExceptionUtil;
import com.zh.zhanhuo.ui.adapter.LocalLifeShowPicAdapter;
import com.zh.zhanhuo.util.CompressPicUtil;
import com.zh.zhanhuo.util.SelectPicUtil;
import com.zh.zhanhuo.util.SpUserUtil;
import com.zh.zhanhuo.util.ToastUtil;
import com.zh.zhanhuo.util.glide.GlideUtil;
import com.zh.zhanhuo.widget.BorderTextView;
import com.zh.zhanhuo.widget.dialog.CommentSuccessDialog;
import com.zh.zhanhuo.widget.dialog.ProgressDialog;
import com.zhihu.matisse.Matisse;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class LocalLifeCommentOrderActivity
        extends BaseBinderActivity
        implements LocalLifeCommentModel.callResult, LocalLifeOrderDetailModel.callResult {

    /**
     * Request code passed to the gallery picker and checked in onActivityResult to recognise its
     * result.
     */
    private static final int REQUEST_CODE_CHOOSE = 35;

    /**
     * orderID and fromPosition come from the launching intent. goodsID stays null until the goods
     * response has been handled in onSuccessData.
     */
    private String orderID;
    private String goodsID;
    private int fromPosition;
    /**
     * The view fields below are assigned by LocalLifeCommentOrderActivity_ViewBinding and nulled
     * again by its unbind().
     */
    ImageView goodsImageView;
    TextView goodsNameView;
    TextView priceView;
    ImageView star1;
    ImageView star2;
    ImageView star3;
    ImageView star4;
    ImageView star5;
    TextView scoreNumView;
    TextView scoreTextView;
    EditText contentView;
    RecyclerView recyclerView;
    BorderTextView commitBt;

    /**
     * Holds star1 to star5 at indexes 0 to 4, so selectStar can fill stars by index.
     */
    private ImageView[] starViews;
    private List<String> picList = new ArrayList<>();
    private LocalLifeShowPicAdapter showPicAdapter;
    /**
     * maxSelectNum caps the total number of attached pictures. level starts at 5, so a review
     * submitted without tapping any star is sent with a rating of 5.
     */
    private int maxSelectNum = 4;
    private int level = 5;

    private LocalLifeCommentModel commentModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_local_life_comment_order;
    }

    @Override
    public void initView() {
        initTitleBar(false, false, "评价");
        orderID = getIntent().getStringExtra("orderID");
        fromPosition = getIntent().getIntExtra("fromPosition", 0);
        commentModel = new LocalLifeCommentModel();
        // Starts the goods request before the adapter is set up; the response arrives later in
        // onSuccessData or onError.
        getCommentGoods(orderID);
        // A grid of four columns, matching the cap of four pictures.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(layoutManager);
        // Must be built before any star click, because selectStar walks this array.
        starViews = new ImageView[]{star1, star2, star3, star4, star5};
        showPicAdapter = new LocalLifeShowPicAdapter(LocalLifeCommentOrderActivity.this, picList) {
            @Override
            public void openSelectPic() {
                //打开相机之前判断权限
                int selectNum = maxSelectNum - showPicAdapter.getDataSize();
                // RxPermissions emits true only when camera, read-storage and write-storage are
                // all granted; any refusal leads to the toast branch instead.
                new RxPermissions(LocalLifeCommentOrderActivity.this)
                        .request(Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) {
                                if (aBoolean) {
                                    // Opens the gallery limited to selectNum pictures; the chosen
                                    // paths come back through onActivityResult with
                                    // REQUEST_CODE_CHOOSE.
                                    SelectPicUtil.openGalleryActivity(LocalLifeCommentOrderActivity.this, selectNum, true, REQUEST_CODE_CHOOSE);
                                } else {
                                    ToastUtil.showToast(LocalLifeCommentOrderActivity.this, "没有相机权限，请打开权限");
                                }
                            }
                        });
            }

            @Override
            public void previewPic(int position) {

            }

        };
        // Makes the adapter show its add tile, which leads to openSelectPic above.
        showPicAdapter.isShowAdd(true);
        recyclerView.setAdapter(showPicAdapter);
    }

    private void getCommentGoods(String orderID) {
        Map<String, String> commentMap = new HashMap<>();
        commentMap.put("userid", SpUserUtil.getInstance().getUserId());
        commentMap.put("ordernoid", orderID);
        // Sends the "comment" action for this user and order; the model reports back through
        // onSuccessData or onError.
        commentModel.getGoodsData(this, Parameter.initParameter(commentMap, "comment", 1), this);
    }

    /**
     * Shared click handler for all bound views, chosen by view id; each star sets its own label
     * text and passes its zero-based index to selectStar.
     */
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.star_1:
                scoreTextView.setText("很不满意");
                selectStar(0);
                break;
            case R.id.star_2:
                scoreTextView.setText("不满意");
                selectStar(1);
                break;
            case R.id.star_3:
                scoreTextView.setText("一般");
                selectStar(2);
                break;
            case R.id.star_4:
                scoreTextView.setText("满意");
                selectStar(3);
                break;
            case R.id.star_5:
                scoreTextView.setText("非常满意");
                selectStar(4);
                break;
            case R.id.commit_bt:
                // The progress dialog opened here is closed by onSuccess or onError, whichever
                // arrives.
                ProgressDialog.getInstance().show(this);
                String content = contentView.getText().toString();
                // Declared final because the compression callback below adds picture parts to this
                // same builder.
                final MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                Map<String, String> paramsMap = new HashMap<>();
                paramsMap.put("userid", SpUserUtil.getInstance().getUserId());
                paramsMap.put("commtype", "1");
                paramsMap.put("ordernoid", orderID);
                // The rating is sent as text, for example "3" after tapping the third star.
                paramsMap.put("levels", level + "");
                // goodsID is only known once onSuccessData has run, so the submit relies on the
                // goods request having completed.
                paramsMap.put("goodsid", goodsID);
                paramsMap.put("isform", "1");
                // An empty text box is replaced with a fixed placeholder string, so content is
                // never sent empty.
                if (TextUtils.isEmpty(content)) {
                    paramsMap.put("content", "该用户未填写任何信息");
                } else {
                    paramsMap.put("content", content);
                }
                // With pictures attached, the pictures are compressed first and submitted from the
                // callback; with none, the form is submitted at once with text fields only.
                if (showPicAdapter.getListData().size() != 0) {
                    CompressPicUtil.syncCompressPicPathList(this, showPicAdapter.getListData())
                            .subscribe(new Consumer<List<File>>() {
                                @Override
                                public void accept(List<File> files) {
                                    for (File file : files) {
                                        // Each compressed file is added as its own part under the
                                        // same field name "bannerpic[]", so the server gets one
                                        // repeated field per picture.
                                        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                                        MultipartBody.Part part = MultipartBody.Part.createFormData("bannerpic[]", file.getName(), body);
                                        builder.addPart(part);
                                    }
                                    // The text fields are added to the builder only after every
                                    // picture part, and the request is sent once per submit.
                                    commentModel.commentAdd(LocalLifeCommentOrderActivity.this,
                                            Parameter.initParameterForm(builder, paramsMap,
                                                    "submitComment", 1).build().parts(),
                                            LocalLifeCommentOrderActivity.this);
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // A compression failure goes to onError, which shows the
                                    // message and closes the progress dialog opened at the start
                                    // of the submit.
                                    onError(throwable);
                                }
                            });
                } else {
                    commentModel.commentAdd(this,
                            Parameter.initParameterForm(builder, paramsMap,
                                    "submitComment", 1).build().parts(),
                            LocalLifeCommentOrderActivity.this);
                }
                break;
        }
    }

    /**
     * Sets level to position + 1 and fills every star up to position. For example, position 2
     * gives level 3, fills stars 0 to 2 and empties stars 3 and 4.
     */
    private void selectStar(int position) {
        level = position + 1;
        for (int i = 0; i < starViews.length; i++) {
            if (i <= position) {
                starViews[i].setImageResource(R.mipmap.pro_pingjia_2);
            } else {
                starViews[i].setImageResource(R.mipmap.pro_pingjia_1);
            }
        }
    }

    // 图片选择
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, so the current pictures stay as they are.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_CHOOSE) {
                Log.e("OnActivityResult ", String.valueOf(Matisse.obtainOriginalState(data)));
                List<String> paths = Matisse.obtainPathResult(data);
                // A null or empty selection leaves the adapter's list untouched.
                if (paths != null && paths.size() > 0) {
                    showPicAdapter.setList(paths);
                }
            }
        }
    }

    @Override
    public void onSuccess(MainBean bean) {
        // Runs after the comment is accepted. The dialog's back button closes this screen, while
        // the order-detail request still runs in the background.
        ProgressDialog.getInstance().dismiss();
        CommentSuccessDialog dialog = new CommentSuccessDialog(this);
        dialog.show(getFragmentManager(), "commentSuccessDialog");
        dialog.setOnBackBtClickListener(new CommentSuccessDialog.OnBackBtClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        // Fetches the order's updated state so the order list can be refreshed through the
        // broadcast in onSuccessOrderDetail.
        getOrderDetail(orderID);
    }

    @Override
    public void onSuccessData(MainBean<CommentPageBean> dataBean) {
        // Fills the goods header and keeps goodsid, which the submit sends as the "goodsid" field.
        CommentPageBean commentPageBean = dataBean.getData();
        GlideUtil.getInstance().displayImage(this, goodsImageView, commentPageBean.getPicurl());
        goodsNameView.setText(commentPageBean.getGoodsname());
        // The price is shown with a yen sign in front of the server's auctionprice value.
        priceView.setText("¥" + commentPageBean.getAuctionprice());
        goodsID = commentPageBean.getGoodsid();

    }

    @Override
    public void onSuccessCancel(MainBean bean) {

    }

    @Override
    public void onSuccessOrderDetail(MainBean<LocalLifeOrderBean> bean) {
        LocalLifeOrderBean orderBean = bean.getData();
        // Sends the order's new status and button flags under this action string. fromPosition
        // goes with them so that the receiver can tell which order row to update.
        Intent intent = new Intent("com.zh.zhanhuo.REFRESHLOCALLIFE");
        intent.putExtra("orderstatus", orderBean.getStatus());
        intent.putExtra("isshowcancelbtn", orderBean.getIsshowcancelbtn());
        intent.putExtra("isshowcommentbtn", orderBean.getIsshowcommentbtn());
        intent.putExtra("isshowpaybtn", orderBean.getIsshowpaybtn());
        intent.putExtra("fromPosition", fromPosition);
        sendBroadcast(intent);
    }

    @Override
    public void onError(Throwable throwable) {
        // Shows the message that NetResultExceptionUtil extracts from the failure, then closes the
        // progress dialog in case a submit was in progress.
        ToastUtil.showToast(this, NetResultExceptionUtil.getResultException(throwable).getErrMsg());
        ProgressDialog.getInstance().dismiss();
    }

    @Override
    public void onErrorCancel(Throwable throwable) {

    }

    /**
     * Builds a new detail model for each call and requests the "detail" action; the result comes
     * back in onSuccessOrderDetail.
     */
    private void getOrderDetail(String orderID) {
        LocalLifeOrderDetailModel orderDetailModel = new LocalLifeOrderDetailModel();
        Map<String, String> orderMap = new HashMap<>();
        orderMap.put("userid", SpUserUtil.getInstance().getUserId());
        orderMap.put("ordernoid", orderID);
        orderDetailModel.orderDetail(this, Parameter.initParameter(orderMap, "detail", 1), this);
    }

}
