/*
 * Bottom-anchored dialog where the user picks a goods specification and a quantity, then reports
 * the choice through OnConfirmListener. Callers set it up with the chained setters before show().
 * onCreate inflates the layout and wires the views; when data has been set, it also fills the
 * property list and seeds the display from the first SKU. GoodsSpecAdapter calls back into
 * selectSpec, which joins the chosen values with ':' into a code, finds the matching SKU and
 * refreshes price, stock and image. StockNum, taken from the current SKU, caps what the plus
 * button allows, and each action button reports the quantity text, the selected SKU and a BT_
 * constant before dismissing.
 */
package com.zh.zhanhuo.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.bean.DetaillistBean;
import com.zh.zhanhuo.bean.GoodsSpecificationsBean;
import com.zh.zhanhuo.bean.PropertyBean;
import com.zh.zhanhuo.bean.SkuBean;
import com.zh.zhanhuo.util.ToastUtil;
import com.zh.zhanhuo.util.glide.GlideUtil;
import com.zh.zhanhuo.widget.NiceImageView;
import com.zh.zhanhuo.widget.dialog.adapter.GoodsSpecAdapter;

public class GoodsSpecDialog extends Dialog implements View.OnClickListener, GoodsSpecAdapter.OnSelectSpecLinstener {
    private Context mContext;
    private String content;
    private OnCloseListener listener;
    private String title;
    private String positiveName;
    private String negativeName;
    /**
     * When true, the add-to-cart button is hidden and the plus and minus buttons get no listeners.
     * It is read only in initEvent, so it must be set before the dialog is first shown.
     */
    private boolean isPrize = false;
    /**
     * Stock of the current SKU, parsed from its kucun string, and the upper bound for the plus
     * button. It stays 0 until a SKU is applied, so without data the plus button only shows the
     * limit toast.
     */
    private int StockNum = 0;
    /**
     * Read in onCreate to choose between the single confirm button and the add-to-cart and buy
     * pair held in tanBt.
     */
    private boolean isShowConfirmBt = false;
    /**
     * Read only in onCreate, so setting it after the dialog has been created does not rebuild the
     * list or the price.
     */
    private GoodsSpecificationsBean goodsSpecificationsBean;
    /**
     * Image shown when no property is flagged as color.
     */
    private String imageDefaultUrl;
    //控件
    private RecyclerView mDListView;//属性列表
    private RelativeLayout mDclose;//关闭
    private NiceImageView mDimg;//商品图片
    private TextView mDprice;//商品价格
    private TextView mDkuCun;//库存
    private TextView mDxuan;//选择显示
    private ImageView mJian;//数量减
    private TextView mNumTv;//数量显示
    private ImageView mJia;//加
    private LinearLayout confirmBt, tanBt;
    private TextView addCarView;
    private TextView buyView;
    private View tanXian;


    /**
     * SKU handed to OnConfirmListener. It starts as the first SKU in ViewInitData and is replaced
     * in selectSpec only when a code matches; otherwise it keeps its previous value.
     */
    private SkuBean selectSkuBean;
    private OnConfirmListener onConfirmListener;

    /**
     * Type codes passed as the second argument of OnConfirmListener.onClick, telling which button
     * was pressed.
     */
    public static final int BT_CONFIRM = 0;
    public static final int BT_ADDTOCART = 1;
    public static final int BT_BUY = 2;


    public GoodsSpecDialog(Context context) {
        super(context, R.style.dialog);
        this.mContext = context;
    }

    protected GoodsSpecDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }

    public GoodsSpecDialog(Context context, int themeResId, String content) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;

    }

    public GoodsSpecDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public GoodsSpecDialog setPositiveButton(String positiveName) {
        this.positiveName = positiveName;
        return this;
    }

    public GoodsSpecDialog setNegativeButton(String negativeName) {
        this.negativeName = negativeName;
        return this;

    }

    /**
     * Must be called before the first show(), because onCreate is the only place the bean is read.
     */
    public GoodsSpecDialog setData(GoodsSpecificationsBean goodsSpecificationsBean) {
        this.goodsSpecificationsBean = goodsSpecificationsBean;
        return this;
    }

    public GoodsSpecDialog setDefaultImage(String imageDefaultUrl) {
        this.imageDefaultUrl = imageDefaultUrl;
        return this;
    }

    public GoodsSpecDialog isPrize(boolean isPrize) {
        this.isPrize = isPrize;
        return this;
    }


    public GoodsSpecDialog isShowConfirmBt(boolean isShowConfirmBt) {
        this.isShowConfirmBt = isShowConfirmBt;
        return this;
    }

    public GoodsSpecDialog(Context context, String content, OnCloseListener listener) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.content = content;
        this.listener = listener;
    }

    public GoodsSpecDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;
        this.listener = listener;
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }

    /**
     * type is one of the BT_ constants, and num is the quantity parsed from the counter text at
     * the moment of the click.
     */
    public interface OnConfirmListener {
        void onClick(Dialog dialog, int type, int num, SkuBean selectSkuBean);
    }

    public GoodsSpecDialog setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
        return this;
    }

    /**
     * Needs onCreate to have run first, since confirmBt and tanBt are only looked up there.
     */
    public void setVisibleConfirmBt() {
        confirmBt.setVisibility(View.VISIBLE);
        tanBt.setVisibility(View.GONE);
    }

    public void setGoneConfirmBt() {
        confirmBt.setVisibility(View.GONE);
        tanBt.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.goods_spec_dialog, null);
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.GoodsSpecDialog);  //添加动画
        // A null background plus zero decor padding lets the content span the full screen width
        // with no frame inset.
        window.setBackgroundDrawable(null);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Outside touches do not close the panel; the close icon and the action buttons do.
        setCanceledOnTouchOutside(false);
        // Must come before initData and ViewInitData, which use the view fields assigned here.
        initView(view);

        // Without data, the price and stock stay as laid out and selectSkuBean stays null, so the
        // action buttons report a null SKU.
        if (goodsSpecificationsBean != null) {
            initData(goodsSpecificationsBean);
            ViewInitData();
        }


        if (isShowConfirmBt) {
            confirmBt.setVisibility(View.VISIBLE);
            tanBt.setVisibility(View.GONE);
        } else {
            confirmBt.setVisibility(View.GONE);
            tanBt.setVisibility(View.VISIBLE);
        }
    }

    private void initView(View view) {
        mDListView = view.findViewById(R.id.mDListView);
        mDclose = view.findViewById(R.id.mDclose);
        mDimg = view.findViewById(R.id.mDimg);
        mDprice = view.findViewById(R.id.mDprice);
        mDkuCun = view.findViewById(R.id.mDkuCun);
        mDxuan = view.findViewById(R.id.mDxuan);
        mJian = view.findViewById(R.id.mJian);
        mNumTv = view.findViewById(R.id.mNumTv);
        mJia = view.findViewById(R.id.mJia);
        tanBt = view.findViewById(R.id.tanBt);
        confirmBt = view.findViewById(R.id.confirm_bt);
        addCarView = view.findViewById(R.id.add_car_view);
        buyView = view.findViewById(R.id.buy_view);
        tanXian = view.findViewById(R.id.line_view);
        // Runs after every lookup because it attaches listeners to the views just found.
        initEvent();
    }


    private void initEvent() {
        mDclose.setOnClickListener(this);
        confirmBt.setOnClickListener(this);
        addCarView.setOnClickListener(this);
        buyView.setOnClickListener(this);
        // Only non-prize goods get working quantity buttons, so for a prize the quantity stays at
        // whatever the layout sets.
        if (!isPrize) {
            addCarView.setVisibility(View.VISIBLE);
            mJia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The quantity lives only as the text of mNumTv and is parsed on each tap. For
                    // example, text 3 with StockNum 3 stays 3 and shows a toast, while with
                    // StockNum 5 it becomes 4.
                    int num = Integer.parseInt(mNumTv.getText().toString());
                    if (num >= StockNum) {
                        ToastUtil.showToast(mContext, "已到库存最大数");
                    } else {
                        mNumTv.setText(String.valueOf(num + 1));
                    }
                }
            });
            mJian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int num = Integer.parseInt(mNumTv.getText().toString());
                    // The lower limit is 1: at 1 the toast shows and the text is unchanged; for
                    // example, 2 becomes 1.
                    if (num == 1) {
                        ToastUtil.showToast(mContext, "选择数量至少1件");
                    } else {
                        mNumTv.setText(String.valueOf(num - 1));
                    }
                }
            });
        } else {
            addCarView.setVisibility(View.GONE);

        }
    }

    private void initData(GoodsSpecificationsBean goodsSpecificationsBean) {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mDListView.setLayoutManager(manager);
        // A null or empty property list hides both the list and its divider line; otherwise the
        // adapter gets this dialog as its selection callback.
        if (goodsSpecificationsBean.getProperty() == null || goodsSpecificationsBean.getProperty().size() == 0) {
            mDListView.setVisibility(View.GONE);
            tanXian.setVisibility(View.GONE);
        } else {
            mDListView.setVisibility(View.VISIBLE);
            tanXian.setVisibility(View.VISIBLE);
            GoodsSpecAdapter adapter = new GoodsSpecAdapter(mContext, goodsSpecificationsBean.getProperty(), this);
            mDListView.setAdapter(adapter);
        }
    }


    @Override
    public void onClick(View v) {
        // The close icon only dismisses. Each action button sends the counter's quantity and the
        // current SKU to onConfirmListener when one is set, then dismisses whether or not a
        // listener exists.
        switch (v.getId()) {
            case R.id.mDclose:
                dismiss();
                break;
            case R.id.add_car_view: {
                if (onConfirmListener != null) {
                    onConfirmListener.onClick(GoodsSpecDialog.this, BT_ADDTOCART, Integer.parseInt(mNumTv.getText().toString()), selectSkuBean);
                }
                dismiss();
            }
            break;
            case R.id.buy_view: {
                if (onConfirmListener != null) {
                    onConfirmListener.onClick(GoodsSpecDialog.this, BT_BUY, Integer.parseInt(mNumTv.getText().toString()), selectSkuBean);
                }
                dismiss();
            }
            break;

            case R.id.confirm_bt: {
                if (onConfirmListener != null) {
                    onConfirmListener.onClick(GoodsSpecDialog.this, BT_CONFIRM, Integer.parseInt(mNumTv.getText().toString()), selectSkuBean);
                }
                dismiss();
            }
            break;


            default:
                break;
        }
    }


    @Override
    public void selectSpec(boolean isColor, DetaillistBean bean, String[] selectedSpec) {
        Log.i("selectSpec", "onSelected: " + selectedSpec.toString());
        // Joins the values with ':' and adds no trailing separator. For example, {"a","b"} gives
        // "a:b", a single value comes through unchanged, and an empty array gives the empty
        // string.
        String selectedSkuCode = "";
        for (int i = 0; i < selectedSpec.length; i++) {
            String s = selectedSpec[i];
            if (i == selectedSpec.length - 1) {
                selectedSkuCode += s;
            } else {
                selectedSkuCode += s + ":";
            }
        }
        Log.i("selectSpec", "selectSpec: " + selectedSkuCode);
        // The first SKU whose skucode equals the joined code wins; the loop needs getSku() to be
        // non-null.
        for (SkuBean skuBean : goodsSpecificationsBean.getSku()) {
            if (selectedSkuCode.equals(skuBean.getSkucode())) {
                selectSkuBean = skuBean;
                break;
            }
        }
        Log.i("selectSpec", "selectSpec: " + selectSkuBean.toString());
        // If no SKU matched, this redraws the previous selection.
        ViewSetData(selectSkuBean);
        // Only a color property swaps the picture, using the spec picture of the detail entry that
        // was just chosen.
        if (isColor) {
            GlideUtil.getInstance().displayImage(mContext, mDimg, bean.getSpecpic(), R.mipmap.pic_thumb);
        }
    }


    /**
     * Same display logic as the start of ViewInitData. kucun must parse as an int, or
     * Integer.parseInt throws, and an empty skuvalueshort hides the "已选" label.
     */
    private void ViewSetData(SkuBean skuBean) {
        mDprice.setText("¥" + skuBean.getPrice());
        mDkuCun.setText("库存：" + skuBean.getKucun() + "件");
        StockNum = Integer.parseInt(skuBean.getKucun());
        if ("".equals(skuBean.getSkuvalueshort())) {
            mDxuan.setText("");
            mDxuan.setVisibility(View.GONE);
        } else {
            mDxuan.setVisibility(View.VISIBLE);
            mDxuan.setText("已选：" + skuBean.getSkuvalueshort());
        }
    }

    /**
     * 初始化
     */
    private void ViewInitData() {
        if (goodsSpecificationsBean != null) {
            // Takes the first SKU as the starting selection, so the SKU list must be non-null and
            // non-empty.
            SkuBean skuBean = goodsSpecificationsBean.getSku().get(0);
            selectSkuBean = skuBean;
            mDprice.setText("¥" + skuBean.getPrice());
            mDkuCun.setText("库存：" + skuBean.getKucun() + "件");
            StockNum = Integer.parseInt(skuBean.getKucun());
            if ("".equals(skuBean.getSkuvalueshort())) {
                mDxuan.setText("");
                mDxuan.setVisibility(View.GONE);
            } else {
                mDxuan.setVisibility(View.VISIBLE);
                mDxuan.setText("已选：" + skuBean.getSkuvalueshort());
            }

            PropertyBean propertyBean = null;
            // The first property whose iscolor equals "1" supplies the picture, taken from its
            // first detail entry.
            if (goodsSpecificationsBean.getProperty() != null) for (PropertyBean pb : goodsSpecificationsBean.getProperty()) {
                if ("1".equals(pb.getIscolor())) {
                    propertyBean = pb;
                    break;
                }
            }
            if (propertyBean != null) {
                GlideUtil.getInstance().displayImage(mContext, mDimg,
                        propertyBean.getDetaillist().get(0).getSpecpic(), R.mipmap.pic_thumb);

            } else {
                // Only an empty string skips loading; a never-set, null URL passes this check and
                // is handed to GlideUtil.
                if (!"".equals(imageDefaultUrl)) {
                    GlideUtil.getInstance().displayImage(mContext, mDimg, imageDefaultUrl, R.mipmap.pic_thumb);
                }

            }


        }

    }
}
