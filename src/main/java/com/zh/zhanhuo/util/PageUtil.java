package com.zh.zhanhuo.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.zh.zhanhuo.base.AutoDisposeBaseActivity;
import com.zh.zhanhuo.bean.GoodsClassListBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.model.GoodsClassIDModel;
import com.zh.zhanhuo.net.Parameter;
import com.zh.zhanhuo.ui.MainActivity;
import com.zh.zhanhuo.ui.activity.BoutiqueMallGoodsDetailsActivity;
import com.zh.zhanhuo.ui.activity.ClassListActivity;
import com.zh.zhanhuo.ui.activity.ClassListaOneActivity;
import com.zh.zhanhuo.ui.activity.ClassTypeActivity;
import com.zh.zhanhuo.ui.activity.MessageManageActivity;
import com.zh.zhanhuo.ui.activity.ScanActivity;
import com.zh.zhanhuo.ui.activity.SearchGoodsActivity;
import com.zh.zhanhuo.ui.activity.ShareSelectMouldActivity;
import com.zh.zhanhuo.ui.activity.ShopHomepageActivity;
import com.zh.zhanhuo.ui.activity.X5WebActivity;
import com.zh.zhanhuo.ui.activity.locallife.FoodActivity;
import com.zh.zhanhuo.ui.activity.locallife.FoodDetailsActivity;
import com.zh.zhanhuo.ui.activity.locallife.LocalLifeOrderDetailActivity;
import com.zh.zhanhuo.ui.activity.locallife.LocalLifeSelectPayActivity;
import com.zh.zhanhuo.ui.activity.locallife.LocalLifeShopHomeActivity;
import com.zh.zhanhuo.ui.activity.locallife.PatHomeActivity;
import com.zh.zhanhuo.ui.activity.locallife.ShootingActivity;
import com.zh.zhanhuo.ui.activity.login.LoginOneActivtity;
import com.zh.zhanhuo.ui.activity.order.OrderDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class PageUtil
{

    /**
     * 跳转页面
     */
    public static void goNextPage(Context context, String url)
    {
        // Null or empty urls are dropped before any parsing.
        if (TextUtils.isEmpty(url)) return;
        if (url.contains("#"))
        {
            return;
        }
        if (url.startsWith("app://"))
        {
            String[] split = url.split("=");
            // This shared intent is used only by the ShopDetails and GoodsDetails branches; the
            // other branches build their own.
            Intent intent = new Intent();

            // Routes match by exact string equality on split[0]. Shanghu, ShanghuList,
            // AuctionGoodsList and AuctionGoodsDetails return without navigating, and an unknown
            // route falls past the chain and does nothing.
            if (split[0].equals("app://Shanghu"))
            {

                return;
            }
            else if (split[0].equals("app://ShopDetails"))
            {
                //商铺
                intent.setClass(context, ShopHomepageActivity.class);
                // The raw value after '=' becomes the "shanghuid" extra.
                intent.putExtra("shanghuid", split[1]);
                context.startActivity(intent);

            }
            else if (split[0].equals("app://GoodsList"))
            {
                //商品列表

                getGoodsListID(context, split[1]);

            }
            else if (split[0].equals("app://GoodsTicketList"))
            {
                //优惠券商品列表
                Intent intent1 = new Intent(context, ClassTypeActivity.class);
                // Unlike GoodsList, which first fetches category data through getGoodsListID, the
                // coupon route opens ClassTypeActivity at once with the value as "uticketid".
                intent1.putExtra("uticketid", split[1]);
                context.startActivity(intent1);


            }
            else if (split[0].equals("app://UserShare"))
            {
                //分享
                context.startActivity(new Intent(context, ShareSelectMouldActivity.class));


            }
            else if (split[0].equals("app://GoodsDetails"))
            {
                //商品详情
                intent.setClass(context, BoutiqueMallGoodsDetailsActivity.class);
                // This branch casts context to Activity, so a non-Activity context would throw
                // ClassCastException here.
                intent.putExtra("spid", split[1]);
                ((Activity) context).startActivity(intent);

            }
            else if (split[0].equals("app://ShanghuList"))
            {
                //商户列表
                return;


            }
            else if (split[0].equals("app://GoodsClass"))
            {
                //商品分类
                context.startActivity(new Intent(context, ClassListActivity.class));
            }
            else if (split[0].equals("app://AuctionIndex"))
            {
                //竞品首页
                goAuctionHome(context);
                // AuctionIndex, LocalIndex, HomeIndex, ShopIndex and UserIndex reuse the
                // MainActivity helpers at the end of the class, which differ only in the flag
                // extra.
                return;

            }
            else if (split[0].equals("app://AuctionGoodsList"))
            {
                //竞品列表
                return;

            }
            else if (split[0].equals("app://AuctionGoodsDetails"))
            {
                //竞品商品
                return;

            }
            else if (split[0].equals("app://LocalIndex"))
            {
                //同城首页
                goLocalLife(context);

            }
            else if (split[0].equals("app://LocalGoodsDetails"))
            {
                //同城商品详情
                context.startActivity(new Intent(context, FoodDetailsActivity.class).putExtra("goodsID", split[1]));
                return;

            }
            else if (split[0].equals("app://LocalOrdersDetails"))
            {
                //同城订单详情
                context.startActivity(new Intent(context, LocalLifeOrderDetailActivity.class).putExtra("ordernoid", split[1]));
                return;

            }
            else if (split[0].equals("app://LocalOrdersPay"))
            {
                //同城订单支付
                context.startActivity(new Intent(context, LocalLifeSelectPayActivity.class).putExtra("ordernoid", split[1]));
                return;

            }
            else if (split[0].equals("app://AppScan"))
            {
                //扫码
                context.startActivity(new Intent(context, ScanActivity.class));
                return;

            }
            else if (split[0].equals("app://CloseWebView"))
            {
                //关闭web
                ((Activity) context).finish();
                return;

            }
            else if (split[0].equals("app://HomeIndex"))
            {
                //首页
                goHome(context);
                return;

            }
            else if (split[0].equals("app://ShopIndex"))
            {
                //商品首页
                goBoutiqueHome(context);
                return;

            }
            else if (split[0].equals("app://UserIndex"))
            {
                //个人中心
                if (UserStatusUtil.isLogin())
                {
                    // A logged-out user is sent to LoginOneActivtity instead of the personal
                    // center.
                    goMineHome(context);
                }
                else
                {
                    context.startActivity(new Intent(context, LoginOneActivtity.class));
                }
                return;

            }
            else if (split[0].equals("app://ShopOrdersDetails"))
            {
                //订单详情

                if (UserStatusUtil.isLogin())
                {
                    // When logged out, ShopOrdersDetails opens no screen at all, unlike UserIndex
                    // and AppMessage, which open the login page.
                    context.startActivity(new Intent(context, OrderDetailActivity.class).putExtra("ordernoid", split[1]));
                }
                return;

            }
            else if (split[0].equals("app://LocalZero"))
            {
                //同城0元购
                if (UserStatusUtil.isLogin())
                {
                    // LocalZero likewise does nothing when logged out; when logged in the value
                    // goes to ShootingActivity as "localZero".
                    context.startActivity(new Intent(context, ShootingActivity.class).putExtra("localZero", split[1]));
                }
                return;

            }
            else if (split[0].equals("app://LocalCircle"))
            {
                //同城商圈
                if (!TextUtils.isEmpty(split[1]))
                {
                    // The value packs two fields joined by '&', so "12&Downtown" becomes circleid
                    // "12" and name "Downtown".
                    String[] split1 = split[1].split("&");
                    // With only one field, such as "12", split1 has length 1 and no screen opens.
                    if (split1.length > 1)
                        context.startActivity(new Intent(context, PatHomeActivity.class).putExtra("circleid", split1[0]).putExtra("name", split1[1]));
                }
                return;

            }
            else if (split[0].equals("app://LocalShopDetails"))
            {
                //同城商店
                context.startActivity(new Intent(context, LocalLifeShopHomeActivity.class).putExtra("shopID", split[1]));
                return;

            }
            else if (split[0].equals("app://AppMessage"))
            {
                //app消息中心
                if (!UserStatusUtil.isLogin())
                {
                    context.startActivity(new Intent(context, LoginOneActivtity.class));
                    return;
                }
                // This line runs only for a logged-in user, because the logged-out path returned
                // above.
                context.startActivity(new Intent(context, MessageManageActivity.class));
                return;

            }
            else if (split[0].equals("app://GoodsCategoryList"))
            {
                //商品分类
                context.startActivity(new Intent(context, ClassListaOneActivity.class));
                return;

            }
            else if (split[0].equals("app://HomeSearch"))
            {
                //首页搜索
                context.startActivity(new Intent(context, SearchGoodsActivity.class).putExtra("flag",4));
                return;

            }
            else if (split[0].equals("app://LocalShopList"))
            {
                //同城商品列表
                if (!TextUtils.isEmpty(split[1]))
                {
                    // Uses the same '&' format as LocalCircle, read here as circleid and classid:
                    // "3&7" opens FoodActivity with circleid "3" and classid "7", and a single
                    // field opens nothing.
                    String[] split1 = split[1].split("&");
                    if (split1.length > 1)
                        context.startActivity(new Intent(context, FoodActivity.class).putExtra("circleid", split1[0]).putExtra("classid", split1[1]));
                }
                return;

            }


        }
        else if (url.startsWith("http"))
        {
            // Any url starting with "http", including "https", opens the in-app web page; urls
            // matching neither prefix are ignored.
            Intent intent = new Intent(context, X5WebActivity.class);

            // The "weburl" value depends on login state: Parameter.getLoginUrl also receives the
            // stored user id, while Parameter.getNotLoginUrl receives only the url.
            if (UserStatusUtil.isLogin())
            {
                intent.putExtra("weburl", Parameter.getLoginUrl(url, SpUserUtil.getInstance().getUserId()));

            }
            else
            {
                intent.putExtra("weburl", Parameter.getNotLoginUrl(url));

            }
            ((Activity) context).startActivity(intent);
        }

    }

    /**
     * 获取二级分类id
     */
    public static void getGoodsListID(final Context context, final String classid)
    {
        // Each call creates a fresh model, so nothing is shared between lookups.
        final GoodsClassIDModel model = new GoodsClassIDModel();
        Map<String, String> param = new HashMap<>();
        // An empty classid is left out of the request rather than sent blank, and "tuserid" is
        // added only for a logged-in user.
        if (!TextUtils.isEmpty(classid))
        {
            param.put("classid", classid);
        }
        if (UserStatusUtil.isLogin())
        {
            param.put("tuserid", SpUserUtil.getInstance().getUserId());
        }
        // The context must be an AutoDisposeBaseActivity for this cast to succeed. Navigation
        // happens only inside the callback, never directly in this method.
        model.getGoodsList2(((AutoDisposeBaseActivity) context), Parameter.initParameter(param, "getGoodsList2", 0), new GoodsClassIDModel.callResult()
        {
            @Override
            public void onSuccess(MainBean<GoodsClassListBean> response)
            {


                // ClassTypeActivity receives the caller's classid, with getClasss().getClassname()
                // as "classname" and getClasss().getClasspid() as "firstClassid".
                GoodsClassListBean  responseData = response.getData();
                Intent intent = new Intent(context, ClassTypeActivity.class);
                intent.putExtra("classid", classid);
                intent.putExtra("classname", responseData.getClasss().getClassname());
                intent.putExtra("firstClassid", responseData.getClasss().getClasspid());
                context.startActivity(intent);
            }

            @Override
            public void onError(Throwable e)
            {
                // On failure the error is only printed, so the user stays on the current screen.
                e.printStackTrace();
            }
        });


    }

    /**
     * 跳转到通用h5页面
     */
    public static void goH5Page(Context context, String url)
    {
        if (TextUtils.isEmpty(url))
        {
            return;
        }
        // Only the exact string "#" is rejected; a url containing '#' elsewhere still opens.
        if ("#".equals(url))
        {
            return;
        }

        Intent intent = new Intent(context, X5WebActivity.class);

        // Uses the same login-dependent url choice as the http branch of goNextPage.
        if (UserStatusUtil.isLogin())
        {
            intent.putExtra("weburl", Parameter.getLoginUrl(url, SpUserUtil.getInstance().getUserId()));

        }
        else
        {
            intent.putExtra("weburl", Parameter.getNotLoginUrl(url));

        }


        // Unlike the http branch of goNextPage, this starts the activity through the plain
        // Context, so no Activity cast is needed.
        context.startActivity(intent);
    }


    /**
     * 跳转到首页
     */
    public static void goHome(Context context)
    {

        // The five helpers below all open MainActivity and differ only in the int "flag" extra: 0
        // here, 1 in goAuctionHome, 2 in goLocalLife, 3 in goBoutiqueHome and 4 in goMineHome.
        // MainActivity decides what each value shows.
        context.startActivity(new Intent(context, MainActivity.class).putExtra("flag", 0));

    }

    /**
     * 商品首页
     */
    public static void goBoutiqueHome(Context context)
    {
        context.startActivity(new Intent(context, MainActivity.class).putExtra("flag", 3));
    }

    /**
     * 竞品首页
     */
    public static void goAuctionHome(Context context)
    {
        context.startActivity(new Intent(context, MainActivity.class).putExtra("flag", 1));
    }
    /**
     * 个人中心
     */
    public static void goMineHome(Context context)
    {
        context.startActivity(new Intent(context, MainActivity.class).putExtra("flag", 4));
    }

    /**
     * 同城生活
     */
    public static void goLocalLife(Context context)
    {
        context.startActivity(new Intent(context, MainActivity.class).putExtra("flag", 2));
    }



}
