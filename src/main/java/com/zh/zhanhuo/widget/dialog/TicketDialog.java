/*
 * Shows a price and, when nonzero, the points earned, in a DialogFragment that back presses and
 * outside taps cannot close. Only the close view dismisses it. The values travel in fragment
 * arguments set by the three-argument constructor and are read back in onCreateView.
 */
package com.zh.zhanhuo.widget.dialog;

import android.app.DialogFragment;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.zh.zhanhuo.R;

public class TicketDialog extends DialogFragment implements OnClickListener {

    private Context context;
    private String price,jifen;
    private ImageView close_view;
    private TextView price_view;
    private TextView jifen_view;


    /**
     * The system needs this no-argument constructor to re-create the fragment; the values then
     * come from the saved arguments.
     */
    public TicketDialog() {
    }

    public TicketDialog(Context context, String price, String jifen) {
        this.context = context;
        // Kept in the arguments, so a dialog rebuilt by the system still shows them.
        Bundle arguments = new Bundle();
        arguments.putString("price", price);
        arguments.putString("jifen", jifen);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_ticket_dialog, null);
        // Reading from the arguments rather than from constructor fields lets a re-created dialog
        // show the same values.
        price = getArguments().getString("price");
        jifen = getArguments().getString("jifen");
        close_view = view.findViewById(R.id.close_view);
        price_view = view.findViewById(R.id.price_view);
        jifen_view = view.findViewById(R.id.jifen_view);
        price_view.setText(price + "元");
        // The points row stays visible for a value such as "5". It becomes INVISIBLE, keeping its
        // space, when jifen is empty or exactly "0".
        if(!TextUtils.isEmpty(jifen) && !"0".equals(jifen)){
            jifen_view.setVisibility(View.VISIBLE);
        }else{
            jifen_view.setVisibility(View.INVISIBLE);
        }
        // The points text is filled in whatever the visibility, so the row always holds the
        // current value.
        jifen_view.setText("同时获得" + jifen + "个积分");
        close_view.setOnClickListener(this);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Together with the next line this blocks back presses and outside taps, leaving the close
        // view as the only way out.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false); // 点击外部不取消
        return view;
    }




    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_view:
                dismiss();
                break;
            default:
                break;
        }

    }



}
