/*
 * Shows a grid of picked picture paths with an optional trailing add cell, capped at maxNum cells.
 * getItemCount and getItemViewType decide the layout together: when isShowAdd is on and the list
 * is below the cap, one extra cell sits at position mList.size() and is bound as the upload
 * button. Every other cell shows a picture with a delete icon. Subclasses supply openSelectPic and
 * previewPic for taps on the add cell and on pictures, and the caller's list is changed in place
 * by the add and delete paths.
 */
package com.zh.zhanhuo.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.util.glide.GlideUtil;
import com.zh.zhanhuo.widget.RatioImageView;

import java.util.List;

/**
 * 图片适配器
 */

public abstract class ShowPicAdapter extends RecyclerView.Adapter<ShowPicAdapter.ViewHolder> {

    /**
     * Cell cap: at or above it the add cell disappears and only the first maxNum pictures are
     * shown.
     */
    public int maxNum = 4;//设置图片的最大数
    /**
     * 拍照
     */
    public static final int TYPE_CAMERA = 1;
    /**
     * 图片
     */
    public static final int TYPE_PICTURE = 2;
    /**
     * 数据列表
     */
    private List<String> mList;
    /**
     * 上下文
     */
    private Context mContext;
    /**
     * LayoutInflater 用于加载布局
     */
    protected LayoutInflater inflater;

    /**
     * Off by default; isShowAdd changes it without notifying, so the add cell appears or goes only
     * on the next refresh.
     */
    private boolean isShowAdd = false;

    public String photoNum;

    public ShowPicAdapter(Context context, List<String> list) {
        this.mContext = context;
        // Keeps the caller's list object, so setList, addList and deletions all change that list.
        this.mList = list;
        inflater = LayoutInflater.from(context);
    }

    public void setList(List<String> list) {
        // Appends rather than replaces, the same as addList.
        this.mList.addAll(list);
        notifyDataSetChanged();
    }

    public int getDataSize() {
        return mList.size();
    }

    public List<String> getData() {
        return mList;
    }

    public void setPhotoNum(String photoNum) {
        this.photoNum = photoNum;
        // Non-numeric text throws NumberFormatException. Above 4 only position 3 is redrawn; other
        // values change the field without a refresh.
        if (Integer.parseInt(photoNum) > 4) {
            notifyItemChanged(3);
        }
    }

    //设置加号是否显示
    public void isShowAdd(boolean showAdd) {
        isShowAdd = showAdd;
    }

    public void addList(List<String> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void setMaxNum(int num) {
        maxNum = num;
        notifyDataSetChanged();
    }

    public List<String> getListData() {
        return mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_show_pic_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The type computed for this position decides the binding; both types use the one layout
        // from onCreateViewHolder.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case TYPE_CAMERA:
                holder.delView.setVisibility(View.INVISIBLE);
                // Add cell: the delete icon is hidden but keeps its space, the upload placeholder
                // is shown, and a tap goes to the subclass's openSelectPic.
                GlideUtil.getInstance().displayImageID(mContext, holder.imageView, R.mipmap.pic_upload);
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openSelectPic();
                    }
                });
                break;
            case TYPE_PICTURE:
                holder.delView.setVisibility(View.VISIBLE);
                GlideUtil.getInstance().displayImage(mContext, holder.imageView, mList.get(position), R.mipmap.pic_thumb);
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        previewPic(position);
                    }
                });
                holder.delView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the entry at the position this cell was bound at, then redraws
                        // every cell so positions and the add cell are worked out again.
                        mList.remove(position);
                        notifyDataSetChanged();
                    }
                });
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAdd) {
            // The add cell is the one just past the last picture.
            if (isShowAddItem(position)) {
                return TYPE_CAMERA;
            } else {
                return TYPE_PICTURE;
            }
        }
        return TYPE_PICTURE;
    }

    @Override
    public int getItemCount() {
        // A null list gives one cell. With maxNum 4, two pictures give 3 cells when the add cell
        // is on and 2 when it is off. Four or more pictures give 4 cells, so there is no add cell
        // once the cap is reached.
        return mList == null ? 1 : mList.size() < maxNum ? isShowAdd ? mList.size() + 1 : mList.size() : maxNum;
    }

    private int getListSize(List<String> list) {
        return list == null || list.size() == 0 ? 0 : list.size();
    }

    private boolean isShowAddItem(int position) {
        return position == mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        RatioImageView imageView;
        ImageView delView;

        public ViewHolder(View view) {
            super(view);
            // ButterKnife fills imageView and delView through the holder's binding class.
            ButterKnife.bind(this, view);
        }
    }

    //选择图片
    public abstract void openSelectPic();

    //预览图片
    public abstract void previewPic(int index);
}
