/*
 * Finds the four views of one ticket row by id, with a type check, and stores them on a
 * TicketViewHolder. unbind nulls them again and can succeed only once per instance.
 * ButterKnife.bind in the holder's constructor creates it.
 */
package com.zh.zhanhuo.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;

public class LocalLifeOrderTicketAdapter$TicketViewHolder_ViewBinding implements Unbinder {
  private LocalLifeOrderTicketAdapter.TicketViewHolder target;

  public LocalLifeOrderTicketAdapter$TicketViewHolder_ViewBinding(
      LocalLifeOrderTicketAdapter.TicketViewHolder target, View source) {
    this.target = target;

    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", RelativeLayout.class);
    // Writes the holder's own itemView field, which hides RecyclerView.ViewHolder.itemView.
    target.itemView = Utils.findRequiredViewAsType(source, R.id.item_view, "field 'itemView'", LinearLayout.class);
    target.ticket_code_view = Utils.findRequiredViewAsType(source, R.id.ticket_code_view, "field 'ticket_code_view'", TextView.class);
    target.ticket_status_view = Utils.findRequiredViewAsType(source, R.id.ticket_status_view, "field 'ticket_status_view'", TextView.class);
  }

  @Override
  public void unbind() {
    LocalLifeOrderTicketAdapter.TicketViewHolder target = this.target;
    // A second unbind finds target null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentLayout = null;
    target.itemView = null;
    target.ticket_code_view = null;
    target.ticket_status_view = null;
  }
}
