/*
 * Fills the comment row holder's thirteen view fields from the inflated row by resource id and
 * expected type: avatar, five stars, name, time, content, photo grid and the reply block.
 * ButterKnife.bind in ItemHolder's constructor finds this class by name and calls the constructor.
 * unbind nulls every field once; calling it twice throws.
 */
package com.zh.zhanhuo.ui.adapter;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;

public class CommentsAdapter$ItemHolder_ViewBinding implements Unbinder {
  private CommentsAdapter.ItemHolder target;

  public CommentsAdapter$ItemHolder_ViewBinding(CommentsAdapter.ItemHolder target, View source) {
    this.target = target;

    target.userImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", ImageView.class);
    // The five stars are bound separately. CommentsAdapter passes them to the score helper in
    // order, star1 to star5.
    target.star1 = Utils.findRequiredViewAsType(source, R.id.star_1, "field 'star1'", ImageView.class);
    target.star2 = Utils.findRequiredViewAsType(source, R.id.star_2, "field 'star2'", ImageView.class);
    target.star3 = Utils.findRequiredViewAsType(source, R.id.star_3, "field 'star3'", ImageView.class);
    target.star4 = Utils.findRequiredViewAsType(source, R.id.star_4, "field 'star4'", ImageView.class);
    target.star5 = Utils.findRequiredViewAsType(source, R.id.star_5, "field 'star5'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.creatTime = Utils.findRequiredViewAsType(source, R.id.creat_time, "field 'creatTime'", TextView.class);
    target.contentText = Utils.findRequiredViewAsType(source, R.id.comment_content, "field 'contentText'", TextView.class);
    // Requested as a GridView because the photos use an AbsListView adapter, not a RecyclerView
    // one.
    target.picGrid = Utils.findRequiredViewAsType(source, R.id.pic_grid, "field 'picGrid'", GridView.class);
    target.huiPR = Utils.findRequiredViewAsType(source, R.id.huiPR, "field 'huiPR'", LinearLayout.class);
    target.huiPNei = Utils.findRequiredViewAsType(source, R.id.huiPNei, "field 'huiPNei'", TextView.class);
    target.huiPTime = Utils.findRequiredViewAsType(source, R.id.huiPTime, "field 'huiPTime'", TextView.class);
  }

  @Override
  public void unbind() {
    CommentsAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what lets a second unbind fail at the check above.
    this.target = null;

    target.userImg = null;
    target.star1 = null;
    target.star2 = null;
    target.star3 = null;
    target.star4 = null;
    target.star5 = null;
    target.userName = null;
    target.creatTime = null;
    target.contentText = null;
    target.picGrid = null;
    target.huiPR = null;
    target.huiPNei = null;
    target.huiPTime = null;
  }
}
