/*
 * Lets the user pick a new avatar, either from a server-supplied set of preset faces or from the
 * gallery followed by a square crop, and hands the choice back to the calling screen through
 * setResult. initView requests the preset list, and onSuccess builds a TagAdapter that highlights
 * the server's current choice until the user taps another face. A tap stores the bean in
 * selectSysFaceBean, which the title bar confirm button returns with flag 1. The gallery path runs
 * onViewClicked, then the picker result in onActivityResult, then UCrop, whose output path is
 * returned with flag 2.
 */
package com.zh.zhanhuo.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yalantis.ucrop.UCrop;
import com.zh.zhanhuo.R;
import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.bean.SysFaceBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.model.SysFaceModel;
import com.zh.zhanhuo.net.Parameter;
import com.zh.zhanhuo.net.exception.NetResultExceptionUtil;
import com.zh.zhanhuo.util.FileUtil;
import com.zh.zhanhuo.util.SelectPicUtil;
import com.zh.zhanhuo.util.SpUserUtil;
import com.zh.zhanhuo.util.ToastUtil;
import com.zh.zhanhuo.util.UCropUtil;
import com.zh.zhanhuo.util.glide.GlideUtil;
import com.zh.zhanhuo.widget.BorderTextView;
import com.zh.zhanhuo.widget.NiceImageView;
import com.zh.zhanhuo.widget.flowlayout.FlowLayout;
import com.zh.zhanhuo.widget.flowlayout.TagAdapter;
import com.zh.zhanhuo.widget.flowlayout.TagFlowLayout;
import com.zhihu.matisse.Matisse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectHeadImageActivity extends BaseBinderActivity implements SysFaceModel.callResult {

    /**
     * Both this code and UCrop.REQUEST_CROP are case labels in the same switch in
     * onActivityResult, so the two values have to differ.
     */
    private final static int REQUEST_CODE_CHOOSE = 35;
    RecyclerView recyclerView;
    BorderTextView openAlbumView;
    TagFlowLayout tagFlowLayout;
    /**
     * Stays 0 until the first call to the adapter's onSelected override; while it is 0, getView
     * applies the server's ischoice highlight.
     */
    private int tag = 0;
    private TagAdapter tagAdapter;
    private LayoutInflater inflater;
    /**
     * Stays null until a preset is tapped; the confirm button returns a result only when this is
     * set.
     */
    private SysFaceBean selectSysFaceBean;
    /**
     * The same list the adapter renders, so the position from a tag click indexes the matching
     * bean.
     */
    private List<SysFaceBean> data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the annotated view fields and wires the album button's click to onViewClicked.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        // With a preset chosen, confirm returns flag 1 and the bean under "model". Otherwise it
        // finishes without calling setResult, so the caller gets Android's default
        // RESULT_CANCELED.
        initTitleBar(true, true, true, "修改头像", "确定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectSysFaceBean != null) {
                    Intent intent = new Intent();
                    intent.putExtra("flag", 1);
                    intent.putExtra("model", selectSysFaceBean);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    finish();
                }
            }
        });

        inflater = LayoutInflater.from(this);

        SysFaceModel model = new SysFaceModel();
        Map<String, String> map = new HashMap<>();
        map.put("userid", SpUserUtil.getInstance().getUserId());
        // The request is asynchronous; because this activity implements SysFaceModel.callResult,
        // the reply arrives in onSuccess or onError.
        model.getSysFace(this, Parameter.initParameter(map, "getSysFace", 1), this);

        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                selectSysFaceBean = data.get(position);
                // Passes a one-element array holding only the tapped position, so a single preset
                // is marked at a time.
                tagAdapter.setSelectedList(new int[]{position});
                return true;
            }
        });

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_select_head_image;
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.open_album_view:
                RxPermissions rxPermissions = new RxPermissions(SelectHeadImageActivity.this);
                // RxPermissions emits true only when all three permissions are granted; one denial
                // sends the user to the toast branch.
                rxPermissions
                        .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                // Starts the picker with REQUEST_CODE_CHOOSE so its result comes
                                // back to onActivityResult.
                                SelectPicUtil.openGalleryActivity(SelectHeadImageActivity.this, 1, true, REQUEST_CODE_CHOOSE);

                            } else {
                                ToastUtil.showToast(SelectHeadImageActivity.this, "没有相机权限，请打开权限");
                            }
                        });

                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other result codes, such as the user backing out, are ignored and this screen stays
        // open.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CHOOSE:
                    List<Uri> uris = Matisse.obtainResult(data);
                    if (uris != null && uris.size() > 0) {
                        // Only the first picked Uri is cropped, and the crop is always written to
                        // the same file name, so each crop replaces the previous one.
                        Uri destinationUri = Uri.fromFile(FileUtil.makeFilePath("", "ZHCropImage.jpeg"));
                        UCropUtil.getInstance().uCropSquareActivity(this, uris.get(0), destinationUri);
                    }
                    break;
                case UCrop.REQUEST_CROP:
                    Uri resultUri = UCrop.getOutput(data);
                    Intent intent = new Intent();
                    intent.putExtra("flag", 2);
                    // Returns the cropped file as a plain path string under "uri", not as a Uri,
                    // with flag 2 so the caller can tell it from a preset choice.
                    intent.putExtra("uri", resultUri.getPath());
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // UCrop reports a failed crop through the result code
            ToastUtil.showToast(this, "裁剪失败，请重新选择");
        }
    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.showToast(this, NetResultExceptionUtil.getResultException(e).getErrMsg());
    }

    @Override
    public void onSuccess(MainBean<List<SysFaceBean>> bean) {
        // Keeps a reference to the list so the click listener in initView can map a position back
        // to its bean.
        data = bean.getData();
        tagAdapter = new TagAdapter<SysFaceBean>(bean.getData()) {

            @Override
            public View getView(FlowLayout parent, int position, SysFaceBean model) {
                View view = inflater.inflate(R.layout.item_sys_face, null);
                NiceImageView photoView = view.findViewById(R.id.photo_view);

                // Until the user picks a face, show the server-side current choice as selected
                if (tag == 0) {
                    // Only the values "0" and "1" load the picture. "1" also draws the #FF5000
                    // border and the check mark, so with ischoice values "0","1","0" only the
                    // second face starts out highlighted.
                    if (!TextUtils.isEmpty(model.getIschoice())) {
                        switch (model.getIschoice()) {
                            case "0": {
                                GlideUtil.LoadCircleImage(SelectHeadImageActivity.this,model.getPicurl(),photoView,0);
                                break;
                            }
                            case "1": {
                                GlideUtil.LoadCircleImage(SelectHeadImageActivity.this,model.getPicurl(),photoView,0);
                                photoView.setBorderColor(Color.parseColor("#FF5000"));
                                ImageView selectView = view.findViewById(R.id.select_view);
                                selectView.setVisibility(View.VISIBLE);
                                // Calls the base onSelected rather than the override below, so tag
                                // stays 0 while rendering. The override would set tag to 1, and
                                // every later item would skip the server highlight.
                                super.onSelected(position,view);
                                break;
                            }
                        }
                    }
                }else {
                    // Once the user has picked a face, rendering only loads the image; selection
                    // visuals come from onSelected and unSelected.
                    GlideUtil.LoadCircleImage(SelectHeadImageActivity.this,model.getPicurl(),photoView,0);
                }

                return view;
            }

            @Override
            public void onSelected(int position, View view) {
                // Marks that the user has chosen, so any later getView ignores the server's
                // ischoice flag.
                tag = 1;
                NiceImageView photoView = view.findViewById(R.id.photo_view);
                photoView.setBorderColor(Color.parseColor("#FF5000"));
                ImageView selectView = view.findViewById(R.id.select_view);
                selectView.setVisibility(View.VISIBLE);
                super.onSelected(position,view);
            }

            @Override
            public void unSelected(int position, View view) {
                NiceImageView photoView = view.findViewById(R.id.photo_view);
                // The white border and the hidden check mark undo the look that onSelected
                // applied.
                photoView.setBorderColor(Color.parseColor("#FFFFFF"));
                ImageView selectView = view.findViewById(R.id.select_view);
                selectView.setVisibility(View.INVISIBLE);
                super.unSelected(position,view);
            }
        };
        tagFlowLayout.setAdapter(tagAdapter);
    }
}
