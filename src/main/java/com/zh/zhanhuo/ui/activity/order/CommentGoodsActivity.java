/*
 * Lets a user rate one goods item of an order with one to five stars, optional text and up to four
 * pictures, and then submit the rating. The item comes from the "model" intent extra. The shop
 * header comes from "shopmodel" when it is given; otherwise it is requested and filled in
 * onSuccessGoods. Submitting sends a multipart form, compressing any chosen pictures first;
 * onSuccess then requests the order detail, and onSuccessOrderDetail broadcasts the order's new
 * status and button flags with fromPosition before closing. level, the adapter's picture list,
 * ordernoid and fromPosition are the state these steps share.
 */
package com.zh.zhanhuo.ui.activity.order;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zh.zhanhuo.R;
import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.bean.CommentGoodsBean;
import com.zh.zhanhuo.bean.OrderBean;
import com.zh.zhanhuo.bean.OrderGoodsBean;
import com.zh.zhanhuo.bean.ShopInfoBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.model.CommentGoodsModel;
import com.zh.zhanhuo.model.CommentSelectGoodsModel;
import com.zh.zhanhuo.model.OrderDetailModel;
import com.zh.zhanhuo.net.Parameter;
import com.zh.zhanhuo.net.exception.NetResultExceptionUtil;
import com.zh.zhanhuo.ui.activity.ShopHomepageActivity;
import com.zh.zhanhuo.ui.adapter.ShowPicAdapter;
import com.zh.zhanhuo.util.CompressPicUtil;
import com.zh.zhanhuo.util.SelectPicUtil;
import com.zh.zhanhuo.util.ShopTypeUtil;
import com.zh.zhanhuo.util.SpUserUtil;
import com.zh.zhanhuo.util.StringUtil;
import com.zh.zhanhuo.util.ToastUtil;
import com.zh.zhanhuo.util.glide.GlideUtil;
import com.zh.zhanhuo.widget.BorderTextView;
import com.zh.zhanhuo.widget.NiceImageView;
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

/**
 * 评价商品
 */
public class CommentGoodsActivity extends BaseBinderActivity implements CommentGoodsModel.callResult, CommentSelectGoodsModel.callResult,
        OrderDetailModel.callResult {
    /**
     * Request code of the gallery launch, checked again in onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE = 35;
    BorderTextView commitBt;
    LinearLayout shopLayout;
    NiceImageView shopLogoView;
    BorderTextView selfView;
    TextView shopNameView;
    TextView scoreView;
    ImageView star1;
    ImageView star2;
    ImageView star3;
    ImageView star4;
    ImageView star5;
    TextView score_num_view;
    TextView score_text_view;
    EditText contentView;
    RecyclerView recyclerView;
    ImageView mDongImage;
    TextView mDongName;
    TextView mXiaGuige;
    TextView goodsPriceView;
    TextView goodsNumView;
    private CommentGoodsModel commentGoodsModel;
    private CommentSelectGoodsModel commentSelectGoodsModel;
    private ImageView[] starViews;
    private OrderGoodsBean orderGoodsBean;
    private ShopInfoBean shopInfoBean;
    private ShowPicAdapter showPicAdapter;
    /**
     * Caps the total number of pictures; the picker is asked only for the slots still free.
     */
    private int maxSelectNum = 4;
    private List<String> picList = new ArrayList<>();
    /**
     * Ranges from 1 to 5 and starts at 5, so a rating submitted without touching the stars is sent
     * as 5.
     */
    private int level = 5;
    private String ordernoid;
    /**
     * Position passed in by the caller and only echoed back in the refresh broadcast.
     */
    private int fromPosition;

    @Override
    public void initView() {
        initTitleBar(true, true, "选择评价商品");
        // Read below without a null check, so callers must always pass this extra.
        orderGoodsBean = (OrderGoodsBean) getIntent().getSerializableExtra("model");
        shopInfoBean = (ShopInfoBean) getIntent().getSerializableExtra("shopmodel");
        ordernoid = getIntent().getStringExtra("ordernoid");
        fromPosition = getIntent().getIntExtra("fromPosition", 0);
        // With shop data in the extras the header is filled at once; without it, the same fields
        // are filled when onSuccessGoods returns.
        if (shopInfoBean != null) {
            GlideUtil.getInstance().displayImage(this, shopLogoView, shopInfoBean.getLogourl(), R.mipmap.pic_thumb);
            shopNameView.setText(shopInfoBean.getSname());
            scoreView.setText(shopInfoBean.getComlevel());
            selfView.setVisibility(View.VISIBLE);
            ShopTypeUtil.shopType(shopInfoBean.getType(), selfView);
        } else {
            commentSelectGoodsModel = new CommentSelectGoodsModel();
            getCommentGoods(ordernoid);
        }
        // Index in this array is the star number minus one, which selectStar relies on.
        starViews = new ImageView[]{star1, star2, star3, star4, star5};
        GlideUtil.getInstance().displayImage(this, mDongImage, orderGoodsBean.getPicurl(), R.mipmap.pic_thumb);
        mDongName.setText(orderGoodsBean.getGoodsname());
        goodsPriceView.setText("¥" + orderGoodsBean.getPrice());
        goodsNumView.setText("x" + orderGoodsBean.getNum());
        // The spec line is hidden when the item has no spec value.
        if (!TextUtils.isEmpty(orderGoodsBean.getSkuvalue())) {
            mXiaGuige.setText("规格：" + StringUtil.substring(orderGoodsBean.getSkuvalue()));
            mXiaGuige.setVisibility(View.VISIBLE);
        } else {
            mXiaGuige.setVisibility(View.GONE);
        }
        // Four thumbnails per row in the picture grid.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(manager);
        showPicAdapter = new ShowPicAdapter(this, picList) {
            @Override
            public void openSelectPic() {
                // Counts the slots still free: with one picture already shown, 4 - 1 = 3 more are
                // requested.
                int picSize = maxSelectNum - showPicAdapter.getDataSize();
                new RxPermissions(CommentGoodsActivity.this).request(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe((Boolean granted) -> {
                    // Will emit 'true' if the permission is already granted or has just been granted.
                    if (granted) {
                        // Opens the gallery only when all three permissions are granted; the
                        // result comes back through onActivityResult with REQUEST_CODE_CHOOSE.
                        SelectPicUtil.openGalleryActivity(CommentGoodsActivity.this, picSize, true, REQUEST_CODE_CHOOSE);
                    } else {
                        ToastUtil.showToast(CommentGoodsActivity.this, "没有相机权限，请打开权限");
                    }
                });
            }

            @Override
            public void previewPic(int position) {

            }
        };
        showPicAdapter.isShowAdd(true);
        recyclerView.setAdapter(showPicAdapter);
        commentGoodsModel = new CommentGoodsModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment_goods;
    }

    /**
     * 获取评论商品信息
     */
    private void getCommentGoods(String ordernoid) {
        Map<String, String> map = new HashMap<>();
        map.put("userid", SpUserUtil.getInstance().getUserId());
        map.put("ordernoid", ordernoid);
        // The reply arrives in onSuccessGoods or onErrorGoods.
        commentSelectGoodsModel.commentGoods(this, Parameter.initParameter(map, "comment", 1), this);
    }

    @Override
    public void onSuccess(MainBean bean) {
        ProgressDialog.getInstance().dismiss();
        ToastUtil.showToast(this, bean.getMsg());
        getOrderDetail(ordernoid);
    }

    /**
     * 获取订单详情
     */
    private void getOrderDetail(String ordernoid) {
        OrderDetailModel orderDetailModel = new OrderDetailModel();
        Map<String, String> map = new HashMap<>();
        map.put("userid", SpUserUtil.getInstance().getUserId());
        map.put("ordernoid", ordernoid);
        // The reply arrives in onSuccessOrderDetail.
        orderDetailModel.orderDetail(this, Parameter.initParameter(map, "detail", 1), this);
    }

    @Override
    public void onSuccessOrderDetail(MainBean<OrderBean> bean) {
        OrderBean model = bean.getData();
        // The broadcast carries the order's new status and which buttons to show, with
        // fromPosition passed back unchanged; the screen closes only after this detail has
        // arrived.
        Intent intent = new Intent("com.zh.zhanhuo.REFRESH");
        intent.putExtra("orderstatus", model.getStatus());
        intent.putExtra("isshowcancelbtn", model.getIsshowcancelbtn());
        intent.putExtra("isshowcommentbtn", model.getIsshowcommentbtn());
        intent.putExtra("isshowpaybtn", model.getIsshowpaybtn());
        intent.putExtra("fromPosition", fromPosition);
        sendBroadcast(intent);
        finish();
    }

    @Override
    public void onError(Throwable e) {
        // Also reached when picture compression fails, so the dialog opened on submit is closed on
        // that path too.
        ProgressDialog.getInstance().dismiss();
        ToastUtil.showToast(this, NetResultExceptionUtil.getResultException(e).getErrMsg());
    }

    @Override
    public void onSuccessCancel(MainBean bean) {

    }

    @Override
    public void onSuccessReceive(MainBean bean) {

    }

    /**
     * 选中星级评定
     */
    private void selectStar(int position) {
        // Takes a zero-based index. For example, tapping the third star calls selectStar(2), which
        // sets level to 3, fills stars 0 to 2 and leaves stars 3 and 4 empty.
        level = position + 1;
        for (int i = 0; i < starViews.length; i++) {
            if (i <= position) {
                starViews[i].setImageResource(R.mipmap.shop_con_pinglun_star1);
            } else {
                starViews[i].setImageResource(R.mipmap.shop_con_pinglun_star2);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or unrelated results leave the pictures unchanged.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE) {
            Log.e("OnActivityResult ", String.valueOf(Matisse.obtainOriginalState(data)));
            List<String> picList = Matisse.obtainPathResult(data);
            // An empty selection is ignored; otherwise the chosen paths go to the adapter, whose
            // list is what submit reads.
            if (picList != null && picList.size() > 0) {
                showPicAdapter.setList(picList);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shop_layout:
                // Opens the shop page only once shop data with a non-empty id is known.
                if (shopInfoBean != null && !TextUtils.isEmpty(shopInfoBean.getListid())) {
                    Intent intent = new Intent(this, ShopHomepageActivity.class);
                    intent.putExtra("shanghuid", shopInfoBean.getListid());
                    startActivity(intent);
                }
                break;
            // Each star sets its score labels and passes its zero-based index to selectStar.
            case R.id.star_1:
                score_num_view.setText("1分");
                score_text_view.setText("很不满意");
                selectStar(0);
                break;
            case R.id.star_2:
                score_num_view.setText("2分");
                score_text_view.setText("不满意");
                selectStar(1);
                break;
            case R.id.star_3:
                score_num_view.setText("3分");
                score_text_view.setText("一般");
                selectStar(2);
                break;
            case R.id.star_4:
                score_num_view.setText("4分");
                score_text_view.setText("满意");
                selectStar(3);
                break;
            case R.id.star_5:
                score_num_view.setText("5分");
                score_text_view.setText("非常满意");
                selectStar(4);
                break;
            case R.id.commit_bt:
                // The dialog stays open until onSuccess or onError dismisses it.
                ProgressDialog.getInstance().show(CommentGoodsActivity.this);
                String content = contentView.getText().toString();
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                Map<String, String> map = new HashMap<>();
                map.put("userid", SpUserUtil.getInstance().getUserId());
                map.put("commtype", "1");
                map.put("ordernoid", ordernoid);
                map.put("goodsid", orderGoodsBean.getListid());
                map.put("levels", level + "");
                // Empty text is replaced by a fixed placeholder, so the content field is never
                // blank.
                if (TextUtils.isEmpty(content)) {
                    map.put("content", "该用户未填写任何信息");
                } else {
                    map.put("content", content);
                }
                // With pictures, they are compressed first and the request is sent from the
                // callback. Each file becomes a "bannerpic[]" part on the same builder, which then
                // receives the map fields. Without pictures the form is sent at once.
                if (showPicAdapter.getListData().size() != 0) {
                    CompressPicUtil.syncCompressPicPathList(CommentGoodsActivity.this, showPicAdapter.getListData())
                            .subscribe(new Consumer<List<File>>() {
                                @Override
                                public void accept(List<File> files) throws Exception {
                                    for (File file : files) {
                                        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);//创建RequestBody，把file封装进RequestBody
                                        MultipartBody.Part part = MultipartBody.Part.createFormData("bannerpic[]", file.getName(), body);
                                        //RequestBody类型包装了file，再次把requestBody封装整MultipartBody.Part
                                        builder.addPart(part);
                                        //调用MultipartBody.Builder的addPart()方法，把part添加进bodyBuilder
                                    }
                                    // Sent only after the loop has added every compressed file, so
                                    // all pictures go out in one request.
                                    commentGoodsModel.commentAdd(CommentGoodsActivity.this, Parameter.initParameterForm(builder, map, "commentAdd", 1).build().parts(), CommentGoodsActivity.this);
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // A compression failure sends nothing and is handled by
                                    // onError.
                                    onError(throwable);
                                }
                            });
                } else {
                    commentGoodsModel.commentAdd(CommentGoodsActivity.this, Parameter.initParameterForm(builder, map, "commentAdd", 1).build().parts(), CommentGoodsActivity.this);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccessGoods(MainBean<CommentGoodsBean> bean) {
        // Fills the shop header the same way initView does from the extras. It also stores
        // shopInfoBean, which the shop click needs before it will open the shop page.
        ProgressDialog.getInstance().dismiss();
        CommentGoodsBean goodsBean = bean.getData();
        shopInfoBean = goodsBean.getShop();
        shopNameView.setText(shopInfoBean.getSname());
        scoreView.setText(shopInfoBean.getComlevel());
        selfView.setVisibility(View.VISIBLE);
        ShopTypeUtil.shopType(shopInfoBean.getType(), selfView);
        GlideUtil.getInstance().displayImage(this, shopLogoView, shopInfoBean.getLogourl(), R.mipmap.pic_thumb);
    }

    @Override
    public void onErrorGoods(Throwable throwable) {
        // If the shop lookup fails, the dialog is closed and the error shown, and the shop header
        // is not filled.
        ProgressDialog.getInstance().dismiss();
        ToastUtil.showToast(this, NetResultExceptionUtil.getResultException(throwable).getErrMsg());
    }
}
