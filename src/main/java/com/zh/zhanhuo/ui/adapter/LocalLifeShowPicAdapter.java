/*
 * Shows picture thumbnails backed by a list of image strings, optionally followed by an add tile.
 * getItemCount caps the cells at maxNum and adds the tile only while the list is shorter than
 * maxNum and isShowAdd is on. getItemViewType marks the cell at index mList.size() as that tile.
 * Subclasses supply openSelectPic, called when the tile is tapped, and previewPic, called with a
 * tapped picture's position. The delete icon removes its entry from the shared list.
 */
package com.zh.zhanhuo.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.util.glide.GlideUtil;
import com.zh.zhanhuo.widget.RatioImageView;

import java.util.List;

/**
 * 多张图布局
 */
public abstract class LocalLifeShowPicAdapter extends RecyclerView.Adapter<LocalLifeShowPicAdapter.ViewHolder> {

    /**
     * TYPE_CAMERA marks the add tile and TYPE_PICTURE a stored picture. Both use the same layout,
     * so only onBindViewHolder tells them apart.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    protected LayoutInflater inflater;
    private boolean isShowAdd = false;
    private Context mContext;
    private List<String> mList;
    /**
     * This is public and mutable. setMaxNum also refreshes the view, but writing the field
     * directly does not.
     */
    public int maxNum = 4;
    public String photoNum;

    public abstract void openSelectPic();

    public abstract void previewPic(int position);

    /**
     * The list is kept by reference, so removals made by the delete icon show in the caller's
     * list, and getData returns that same object.
     */
    public LocalLifeShowPicAdapter(Context context, List<String> list) {
        mContext = context;
        mList = list;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Appends to the list given to the constructor, which must not be null, and refreshes
     * everything.
     */
    public void setList(List<String> list) {
        mList.addAll(list);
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
        // Integer.parseInt throws NumberFormatException for null or non-numeric text. A value
        // above four rebinds the cell at position 3; four or below refreshes nothing.
        if (Integer.parseInt(photoNum) > 4) {
            notifyItemChanged(3);
        }
    }

    /**
     * 是否显示添加图片
     *
     * @param isShowAdd
     */
    public void isShowAdd(boolean isShowAdd) {
        // Stores the flag without notifying, so the item count and types change only at the next
        // refresh.
        this.isShowAdd = isShowAdd;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_view)
        RatioImageView imageView;
        @BindView(R.id.iv_del)
        ImageView delView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void addList(List<String> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
        notifyDataSetChanged();
    }

    public List<String> getListData() {
        return mList;
    }

    @Override
    public LocalLifeShowPicAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_show_pic_layout, parent, false);
        return new LocalLifeShowPicAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LocalLifeShowPicAdapter.ViewHolder holder, final int position) {
        int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case TYPE_CAMERA:
                // 拍照
                holder.delView.setVisibility(View.INVISIBLE);
                // The add tile has no delete icon and shows a fixed drawable; tapping it hands
                // control to the subclass.
                GlideUtil.getInstance().displayImageID(mContext, holder.imageView, R.mipmap.pingjia_sctp);
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openSelectPic();
                    }
                });
                break;
            case TYPE_PICTURE:
                // 显示图片
                holder.delView.setVisibility(View.VISIBLE);
                GlideUtil.getInstance().displayImage(mContext, holder.imageView, mList.get(position), R.mipmap.pic_thumb);
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // position is captured at bind time. The notifyDataSetChanged after each
                        // removal rebinds all cells, so the captured indices match the list again.
                        previewPic(position);
                    }
                });
                holder.delView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mList.remove(position);
                        notifyDataSetChanged();
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAdd) {
            // With isShowAdd on, index mList.size() is one past the last picture. Example: three
            // pictures with maxNum 4 give four cells, and cell 3 is the add tile.
            if (isShowAddItem(position)) {
                // 最后一个格子 显示添加图标
                return TYPE_CAMERA;
            } else {
                return TYPE_PICTURE;
            }
        }
        return TYPE_PICTURE;
    }

    @Override
    public int getItemCount() {
        if (mList == null) {
            return 1;
        } else if (mList.size() < maxNum) {
            if (isShowAdd) {
                return getListSize(mList) + 1;
            } else {
                return getListSize(mList);
            }
        } else {
            // Once the list reaches maxNum, no add tile is shown and only the first maxNum
            // pictures appear. Example: maxNum 4 with six pictures gives four picture cells.
            return maxNum;
        }
    }

    /**
     * Treats null and empty alike as zero; it is reached only after mList was found non-null.
     */
    private int getListSize(List<String> list) {
        if (list != null && list.size() != 0) {
            return list.size();
        }
        return 0;
    }

    private boolean isShowAddItem(int position) {
        return position == mList.size();
    }
}
