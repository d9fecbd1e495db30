/*
 * Declares the Retrofit contract the app uses to talk to its server. Each abstract method becomes
 * an HTTP request whose path is the shared url prefix plus a controller name, such as User,
 * ShopCart or LocalOrders. The reply body is parsed into a MainBean wrapper and handed back
 * through an RxJava Flowable. Many methods post to the same controller with the same Map
 * parameter, so the server can tell them apart only by the fields the caller puts into that map.
 * The returned Flowable is cold: no request is sent until something subscribes to it.
 */
package com.zh.zhanhuo.net;

import com.zh.zhanhuo.bean.ALIpayBean;
import com.zh.zhanhuo.bean.AddressBean;
import com.zh.zhanhuo.bean.AppkeyBean;
import com.zh.zhanhuo.bean.AreaListBean;
import com.zh.zhanhuo.bean.BoutiqueIndexBean;
import com.zh.zhanhuo.bean.BroadcastBean;
import com.zh.zhanhuo.bean.CartListBean;
import com.zh.zhanhuo.bean.CartTotalBean;
import com.zh.zhanhuo.bean.CategoryMenuBean;
import com.zh.zhanhuo.bean.ChatServiceBean;
import com.zh.zhanhuo.bean.CollectionBean;
import com.zh.zhanhuo.bean.CommentBean;
import com.zh.zhanhuo.bean.CommentGoodsBean;
import com.zh.zhanhuo.bean.CommentPageBean;
import com.zh.zhanhuo.bean.ExpressBean;
import com.zh.zhanhuo.bean.GoldenEggsBean;
import com.zh.zhanhuo.bean.GoodsBean;
import com.zh.zhanhuo.bean.GoodsClassListBean;
import com.zh.zhanhuo.bean.GoodsDetailBean;
import com.zh.zhanhuo.bean.GoodsSpecificationsBean;
import com.zh.zhanhuo.bean.HomePageBean;
import com.zh.zhanhuo.bean.LinkBean;
import com.zh.zhanhuo.bean.LocalLifeBuyPageBean;
import com.zh.zhanhuo.bean.LocalLifeCommentBean;
import com.zh.zhanhuo.bean.LocalLifeDiscountOrGoodsDetailBean;
import com.zh.zhanhuo.bean.LocalLifeOrderBean;
import com.zh.zhanhuo.bean.LocalLifeRoomBean;
import com.zh.zhanhuo.bean.LocalLifeShopDetailBean;
import com.zh.zhanhuo.bean.MessageUnreadNumBean;
import com.zh.zhanhuo.bean.NoticeMsgBean;
import com.zh.zhanhuo.bean.OrderBean;
import com.zh.zhanhuo.bean.OrderCommitBean;
import com.zh.zhanhuo.bean.OrderNumBean;
import com.zh.zhanhuo.bean.PayBean;
import com.zh.zhanhuo.bean.PayDetailBean;
import com.zh.zhanhuo.bean.PushMsgBean;
import com.zh.zhanhuo.bean.RecaddressBean;
import com.zh.zhanhuo.bean.RegisterBean;
import com.zh.zhanhuo.bean.SearchRecordBean;
import com.zh.zhanhuo.bean.ShareAfterTicketBean;
import com.zh.zhanhuo.bean.ShareInfoBean;
import com.zh.zhanhuo.bean.ShopHomepageBean;
import com.zh.zhanhuo.bean.ShopInfoBean;
import com.zh.zhanhuo.bean.SysFaceBean;
import com.zh.zhanhuo.bean.TanWindowBean;
import com.zh.zhanhuo.bean.TransactionMsgBean;
import com.zh.zhanhuo.bean.TuiTanBean;
import com.zh.zhanhuo.bean.UserBean;
import com.zh.zhanhuo.bean.VersionBean;
import com.zh.zhanhuo.bean.WXpayBean;
import com.zh.zhanhuo.bean.auction.AuctionGoodsBean;
import com.zh.zhanhuo.bean.auction.AuctionIndexBean;
import com.zh.zhanhuo.bean.auction.AuctionOrderStatusBean;
import com.zh.zhanhuo.bean.auction.LocalLifeBean;
import com.zh.zhanhuo.bean.auction.RoomBean;
import com.zh.zhanhuo.bean.auction.SQDetails;
import com.zh.zhanhuo.bean.auction.SQList;
import com.zh.zhanhuo.bean.auction.ZeroBean;
import com.zh.zhanhuo.bean.auction.ZerolistBean;
import com.zh.zhanhuo.bean.base.MainBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface APIService {

    String url = "index.php/App/";
    //清空搜索记录
    @FormUrlEncoded
    @POST(url + "User")
    Flowable<MainBean> delSearch(@FieldMap Map<String, String> fields);

    //微信登录
    @GET("https://api.weixin.qq.com/sns/oauth2/access_token")
    Flowable<RegisterBean> wechat(@FieldMap() Map<String, String> fields);

    //动态口令提交
    @FormUrlEncoded
    @POST(url + "ShopPay")
    Flowable<MainBean<ALIpayBean>> getZhiFuName(@FieldMap Map<String, String> fields);

    //获取用户微信 openidg
    @FormUrlEncoded
    @POST(url + "ShopPay")
    Flowable<MainBean<WXpayBean>> getWeiXinName(@FieldMap Map<String, String> fields);

    //获取上级推荐人
    @FormUrlEncoded
    @POST(url + "UserLogin")
    Flowable<MainBean<TuiTanBean>> getTuiTanName(@FieldMap Map<String, String> fields);

    //填入上级推荐人
    @FormUrlEncoded
    @POST(url + "UserLogin")
    Flowable<MainBean> getIntTuiJianName(@FieldMap Map<String, String> fields);

    //修改登录密码
    @FormUrlEncoded
    @POST(url + "User")
    Flowable<MainBean> getUpLoginPasName(@FieldMap Map<String, String> fields);


    //绑定手机号
    @FormUrlEncoded
    @POST(url + "UserLogin")
    Flowable<MainBean> getShouWeiXinName(@FieldMap Map<String, String> fields);

    //绑定手机号
    @FormUrlEncoded
    @POST(url + "User")
    Flowable<MainBean> getShouWeiXinBName(@FieldMap Map<String, String> fields);

    //绑定手机号
    @FormUrlEncoded
    @POST(url + "User")
    Flowable<MainBean> getUpName(@FieldMap Map<String, String> fields);

    //微信登录
    @FormUrlEncoded
    @POST(url + "UserLogin")
    Flowable<MainBean<UserBean>> getWeiXinLoginName(@FieldMap Map<String, String> fields);

    //微信登录：已有账号绑定微信
    @FormUrlEncoded
    @POST(url + "UserLogin")
    Flowable<MainBean<UserBean>> weixinBangName(@FieldMap Map<String, String> fields);

    //微信登录：新注册账号
    @FormUrlEncoded
    @POST(url + "UserLogin")
    Flowable<MainBean<UserBean>> weixinShouName(@FieldMap Map<String, String> fields);

    //系统头像
    @FormUrlEncoded
    @POST(url + "User")
    Flowable<MainBean<List<SysFaceBean>>> getSysFace(@FieldMap Map<String, String> fields);

    /**
     * Posts to the same User controller as about a dozen other methods in this interface. It
     * declares the raw MainBean type with no type argument, so the caller receives only the
     * wrapper and no payload class is named for the converter to decode into. Because the URL and
     * body type match those other methods, the request can only be told apart by the keys and
     * values in the supplied map. Any change to the fields must match what the User controller
     * expects for this action.
     */
    @FormUrlEncoded
    @POST(url + "User")
    Flowable<MainBean> getWsName(@FieldMap Map<String, String> fields);

    //修改支付密码
    @FormUrlEncoded
    @POST(url + "User")
    Flowable<MainBean> getUpZhiPasName(@FieldMap Map<String, String> fields);

    //获取用户信息
    @FormUrlEncoded
    @POST(url + "User")
    Flowable<MainBean<UserBean>> userCenter(@FieldMap Map<String, String> fields);

    /**
     * This and the two methods below all post a form map to UserLogin. This one returns the bare
     * MainBean, so the caller can only check the wrapper itself. The One and Two variants declare
     * MainBean<RegisterBean>, so their replies are decoded into a RegisterBean payload. Their
     * signatures differ only in the declared return type. Which server-side step each one triggers
     * depends on the fields placed in testMap, not on the method chosen. Passing the wrong map to
     * a variant will still send a request, but the reply may not fit the expected payload class.
     */
    @FormUrlEncoded
    @POST(url + "UserLogin")
    Flowable<MainBean> getRegisterName(@FieldMap Map<String, String> testMap);

    /**
     * Same endpoint and parameter as getRegisterName. The only difference is the declared payload,
     * which here is RegisterBean inside MainBean, so the converter will try to map the reply's
     * payload onto that class. It is identical in every annotation and type to getRegisterTwoName
     * below. The distinction between the two lies wholly in the contents of the map the caller
     * builds.
     */
    @FormUrlEncoded
    @POST(url + "UserLogin")
    Flowable<MainBean<RegisterBean>> getRegisterOneName(@FieldMap Map<String, String> testMap);

    /**
     * Same annotations, parameter type and return type as getRegisterOneName. Retrofit therefore
     * builds the same kind of request for either one. Any difference in what the server does comes
     * only from the fields in testMap.
     */
    @FormUrlEncoded
    @POST(url + "UserLogin")
    Flowable<MainBean<RegisterBean>> getRegisterTwoName(@FieldMap Map<String, String> testMap);

    //注册成功1
    @FormUrlEncoded
    @POST(url + "UserLogin")
    Flowable<MainBean> getNotPasName(@FieldMap Map<String, String> testMap);

    //注册成功2
    @FormUrlEncoded
    @POST(url + "UserLogin")
    Flowable<MainBean<RegisterBean>> getNotPasOneName(@FieldMap Map<String, String> testMap);

    //注册成功3
    @FormUrlEncoded
    @POST(url + "UserLogin")
    Flowable<MainBean> getNotTwoPasName(@FieldMap Map<String, String> testMap);


    //找回密码
    @FormUrlEncoded
    @POST(url + "User")
    Flowable<MainBean> getUpPhoneName(@FieldMap Map<String, String> testMap);

    //找回密码1
    @FormUrlEncoded
    @POST(url + "User")
    Flowable<MainBean<RegisterBean>> getUpPhoneOneName(@FieldMap Map<String, String> testMap);

    //找回密码2
    @FormUrlEncoded
    @POST(url + "User")
    Flowable<MainBean> getUpPhoneTwoName(@FieldMap Map<String, String> testMap);

    //交易提醒
    @FormUrlEncoded
    @POST(url + "UserExpr")
    Flowable<MainBean<List<TransactionMsgBean>>> getUserExprList(@FieldMap Map<String, String> fields);

    //清空交易提醒
    @FormUrlEncoded
    @POST(url + "UserExpr")
    Flowable<MainBean> changeUserExprMsg(@FieldMap Map<String, String> fields);

    //修改支付密码1
    @FormUrlEncoded
    @POST(url + "User")
    Flowable<MainBean<RegisterBean>> getUpZhiPasOneName(@FieldMap Map<String, String> fields);

    //修改支付密码2
    @FormUrlEncoded
    @POST(url + "User")
    Flowable<MainBean> getUpZhiPasTwoName(@FieldMap Map<String, String> fields);

    //获取地址
    @FormUrlEncoded
    @POST(url + "Recaddr")
    Flowable<MainBean<List<AddressBean>>> getUpAddresName(@FieldMap Map<String, String> fields);

    //删除地址
    @FormUrlEncoded
    @POST(url + "Recaddr")
    Flowable<MainBean> getDeleteAddresName(@FieldMap Map<String, String> fields);

    //地址获取
    @FormUrlEncoded
    @POST(url + "Recaddr")
    Flowable<MainBean<RecaddressBean>> addressDetail(@FieldMap Map<String, String> fields);

    //新增收货地址
    @FormUrlEncoded
    @POST(url + "Recaddr")
    Flowable<MainBean> getSetAddesName(@FieldMap Map<String, String> fields);

    //新增收货地址
    @FormUrlEncoded
    @POST(url + "Recaddr")
    Flowable<MainBean> getSetAdAddesName(@FieldMap Map<String, String> fields);

    //修改收货地址
    @FormUrlEncoded
    @POST(url + "Recaddr")
    Flowable<MainBean> getSetAdMAddesName(@FieldMap Map<String, String> fields);

    /**
     * Posts to UserCollect and returns only the bare wrapper. It shares that controller with
     * getShopCollectList and getGoodsCollectList, which decode a List<CollectionBean>. Since all
     * three send a form map to one URL, the fields decide whether the server performs an action or
     * returns one of the two lists. The shop and goods list methods even have identical signatures
     * apart from their names. The //地址 line below this method belongs to getArea, which posts to
     * BaseApp instead.
     */
    @FormUrlEncoded
    @POST(url + "UserCollect")
    Flowable<MainBean> getCollect(@FieldMap Map<String, String> fields);
    //地址

    @FormUrlEncoded
    @POST(url + "BaseApp")
    Flowable<MainBean<List<AreaListBean>>> getArea(@FieldMap Map<String, String> fields);

    //   店铺收藏列表
    @FormUrlEncoded
    @POST(url + "UserCollect")
    Flowable<MainBean<List<CollectionBean>>> getShopCollectList(@FieldMap Map<String, String> fields);

    //商品收藏列表
    @FormUrlEncoded
    @POST(url + "UserCollect")
    Flowable<MainBean<List<CollectionBean>>> getGoodsCollectList(@FieldMap Map<String, String> fields);

    /**
     * Fetches a List<PushMsgBean> from UserMessage, and changeUserMessage posts to the same
     * controller. The same list-plus-change pairing on one controller appears for Notice
     * (getNoticeList and changeNoticeMsg) and for UserExpr (getUserExprList and
     * changeUserExprMsg). In each pair, the list call decodes a typed list while the change call
     * returns the bare MainBean.
     */
    @FormUrlEncoded
    @POST(url + "UserMessage")
    Flowable<MainBean<List<PushMsgBean>>> getUserMessageList(@FieldMap Map<String, String> fields);

    /**
     * Shares the UserMessage URL with getUserMessageList but declares the raw MainBean. Only the
     * wrapper is available to the subscriber. What gets changed is determined by the map's fields.
     */
    @FormUrlEncoded
    @POST(url + "UserMessage")
    Flowable<MainBean> changeUserMessage(@FieldMap Map<String, String> fields);

    //登录
    @FormUrlEncoded
    @POST(url + "UserLogin")
    Flowable<MainBean<UserBean>> login(@FieldMap Map<String, String> fields);

    /**
     * Has exactly the same annotations, parameter type and return type as login above, including
     * the MainBean<UserBean> payload. Retrofit builds identical requests for the two apart from
     * the map contents. Any behavioural difference between them therefore comes from the fields
     * the caller supplies.
     */
    @FormUrlEncoded
    @POST(url + "UserLogin")
    Flowable<MainBean<UserBean>> logins(@FieldMap Map<String, String> fields);

    //首页获取
    @FormUrlEncoded
    @POST(url + "Index")
    Flowable<MainBean<HomePageBean>> getHomepage(@FieldMap Map<String, String> fields);

    //消息
    @FormUrlEncoded
    @POST(url + "Notice")
    Flowable<MainBean<List<NoticeMsgBean>>> getNoticeList(@FieldMap Map<String, String> fields);

    /**
     * One of three methods on the Notice controller, alongside getNoticeList and
     * unreadMsgStatistics. This one returns the bare wrapper, so the subscriber learns only what
     * MainBean itself carries. The fields in the map select the action on the server.
     */
    @FormUrlEncoded
    @POST(url + "Notice")
    Flowable<MainBean> changeNoticeMsg(@FieldMap Map<String, String> fields);

    /**
     * Also posts to Notice, but decodes the payload as MessageUnreadNumBean. Its signature differs
     * from changeNoticeMsg only in that type argument. Sending this call with a map meant for one
     * of the other Notice methods would produce a reply that may not match MessageUnreadNumBean.
     */
    @FormUrlEncoded
    @POST(url + "Notice")
    Flowable<MainBean<MessageUnreadNumBean>> unreadMsgStatistics(@FieldMap Map<String, String> fields);

    //首页获取
    @FormUrlEncoded
    @POST(url + "Shop")
    Flowable<MainBean<ShopHomepageBean>> getShopHomepage(@FieldMap Map<String, String> fields);

    //搜索店铺
    @FormUrlEncoded
    @POST(url + "Shop")
    Flowable<MainBean<List<ShopInfoBean>>> getShanghuList(@FieldMap Map<String, String> fields);

    //首页推荐商品
    @FormUrlEncoded
    @POST(url + "Index")
    Flowable<MainBean<List<GoodsBean>>> getRecommentList(@FieldMap Map<String, String> fields);

    //首页推荐商品
    @FormUrlEncoded
    @POST(url + "ShopGoods")
    Flowable<MainBean<List<GoodsBean>>> getShopHomepageGoods(@FieldMap Map<String, String> hashMap);

    //  购买或者加入购物车
    @FormUrlEncoded
    @POST(url + "ShopCart")
    Flowable<MainBean> BuyOrAddCart(@FieldMap Map<String, String> fields);

    //商品详情
    @FormUrlEncoded
    @POST(url + "ShopGoods")
    Flowable<MainBean<GoodsDetailBean>> getGoodsDetail(@FieldMap Map<String, String> fields);

    //商品品类菜单栏
    @FormUrlEncoded
    @POST(url + "ShopGoodsClass")
    Flowable<MainBean<List<CategoryMenuBean>>> getShopGoodsClass(@FieldMap Map<String, String> fields);

    //推荐商品列表
    @FormUrlEncoded
    @POST(url + "ShopGoods")
    Flowable<MainBean<List<GoodsBean>>> getSearchShopGoods(@FieldMap Map<String, String> fields);

    //商品规格
    @FormUrlEncoded
    @POST(url + "ShopGoods")
    Flowable<MainBean<GoodsSpecificationsBean>> getGoodsSpec(@FieldMap Map<String, String> fields);

    //获取搜索记录
    @FormUrlEncoded
    @POST(url + "ShopSearch")
    Flowable<MainBean<SearchRecordBean>> getSearchHistory(@FieldMap Map<String, String> fields);

    //商品品类菜单栏
    @FormUrlEncoded
    @POST(url + "AuctionGoodsClass")
    Flowable<MainBean<List<CategoryMenuBean>>> getShopOneGoodsClass(@FieldMap Map<String, String> fields);

    //商品列表2
    @FormUrlEncoded
    @POST(url + "ShopGoods")
    Flowable<MainBean<GoodsClassListBean>> getGoodsList2(@FieldMap Map<String, String> fields);


    //  购物车列表
    @FormUrlEncoded
    @POST(url + "ShopCart")
    Flowable<MainBean<CartListBean>> listCart(@FieldMap Map<String, String> fields);

    //  购物车商品总数
    @FormUrlEncoded
    @POST(url + "ShopCart")
    Flowable<MainBean<CartTotalBean>> getCartTotal(@FieldMap Map<String, String> fields);

    //购物车删除 或 加减
    @FormUrlEncoded
    @POST(url + "ShopCart")
    Flowable<MainBean> submitCart(@FieldMap Map<String, String> fields);

    //   预生成订单
    @FormUrlEncoded
    @POST(url + "ShopCart")
    Flowable<MainBean<OrderCommitBean>> confirmOrderDetail(@FieldMap Map<String, String> fields);

    //提交预生成订单并创建订单
    @FormUrlEncoded
    @POST(url + "ShopCart")
    Flowable<MainBean<PayBean>> submitCreateOrder(@FieldMap Map<String, String> fields);

    //订单列表各种类型
    @FormUrlEncoded
    @POST(url + "ShopOrders")
    Flowable<MainBean<OrderNumBean>> orderCount(@FieldMap Map<String, String> fields);

    //订单列表
    @FormUrlEncoded
    @POST(url + "ShopOrders")
    Flowable<MainBean<List<OrderBean>>> orderListIndex(@FieldMap Map<String, String> fields);

    //订单详情
    @FormUrlEncoded
    @POST(url + "ShopOrders")
    Flowable<MainBean<OrderBean>> orderDetail(@FieldMap Map<String, String> fields);

    //订单操作接口
    @FormUrlEncoded
    @POST(url + "ShopOrders")
    Flowable<MainBean> orderOperation(@FieldMap Map<String, String> fields);

    //支付详情
    @FormUrlEncoded
    @POST(url + "ShopPay")
    Flowable<MainBean<PayDetailBean>> payDetail(@FieldMap Map<String, String> fields);

    //商品评论列表
    @FormUrlEncoded
    @POST(url + "ShopGoods")
    Flowable<MainBean<List<CommentBean>>> getGoodsComments(@FieldMap Map<String, String> fields);

    //订单评论商品
    @FormUrlEncoded
    @POST(url + "ShopOrdersComment")
    Flowable<MainBean<CommentGoodsBean>> commentGoods(@FieldMap Map<String, String> fields);

    //订单评论
    @Multipart
    @POST(url + "ShopOrdersComment")
    Flowable<MainBean> commentAdd(@Part List<MultipartBody.Part> comments);

    //获取物流详情
    @FormUrlEncoded
    @POST(url + "ShopOrders")
    Flowable<MainBean<ExpressBean>> getLogistics(@FieldMap Map<String, String> fields);

    //分享回调
    @FormUrlEncoded
    @POST(url + "UserReward")
    Flowable<MainBean<ShareInfoBean>> shareMsg(@FieldMap Map<String, String> fields);


    //聊天
    //获取客服彩信
    @FormUrlEncoded
    @POST(url + "Chat")
    Flowable<MainBean<List<ChatServiceBean>>> chatServiceList(@FieldMap Map<String, String> fields);


    //聊天记录
    @FormUrlEncoded
    @POST(url + "Chat")
    Flowable<MainBean<List<ChatServiceBean>>> historChatServiceList(@FieldMap Map<String, String> fields);

    //删除、保存聊天
    @FormUrlEncoded
    @POST(url + "Chat")
    Flowable<MainBean> setChatDelete(@FieldMap Map<String, String> fields);

    //删除、保存聊天
    @FormUrlEncoded
    @POST(url + "Chat")
    Flowable<MainBean> setChatTop(@FieldMap Map<String, String> fields);

    //搜索聊天记录
    @FormUrlEncoded
    @POST(url + "Chat")
    Flowable<MainBean<List<ChatServiceBean>>> searchChatServiceList(@FieldMap Map<String, String> fields);


    //广播 链接 分享
    //App状态：1.所有应用数据 2.应用二维码
    @FormUrlEncoded
    @POST(url + "App")
    Flowable<MainBean<AppkeyBean>> getAppkey(@FieldMap Map<String, String> fields);

    //连接
    @FormUrlEncoded
    @POST(url + "BaseApp")
    Flowable<MainBean<LinkBean>> getLink(@FieldMap Map<String, String> fields);

    //广播
    @FormUrlEncoded
    @POST(url + "Index")
    Flowable<MainBean<List<BroadcastBean>>> getBroadcast(@FieldMap Map<String, String> fields);

    //分享
    @FormUrlEncoded
    @POST(url + "User")
    Flowable<MainBean<ShareInfoBean>> share(@FieldMap Map<String, String> fields);

    //分享成功后回调，凭小票
    @FormUrlEncoded
    @POST(url + "UserReward")
    Flowable<MainBean<ShareAfterTicketBean>> shareTicket(@FieldMap Map<String, String> fields);


    //App状态：1.获取app分类信息 2.获取拍卖分类 6.开奖算法
    @FormUrlEncoded
    @POST(url + "App")
    Flowable<MainBean<VersionBean>> getVersion(@FieldMap Map<String, String> fields);


    //新增或修改用户个人信息
    @FormUrlEncoded
    @POST(url + "User")
    Flowable<MainBean> getUserMainBean(@FieldMap Map<String, String> fields);


    //app首页弹窗
    @FormUrlEncoded
    @POST(url + "Train")
    Flowable<MainBean<TanWindowBean>> getTrain(@FieldMap Map<String, String> fields);

    //上传头像
    @Multipart
    @POST(url + "User")
    Flowable<MainBean> editFaceSecond(@Part List<MultipartBody.Part> fields);


    //精品页面
    //获取拍逛弹窗
    @FormUrlEncoded
    @POST(url + "Index")
    Flowable<MainBean<BoutiqueIndexBean>> index(@FieldMap Map<String, String> fields);

    //获取二次单金蛋提示
    @FormUrlEncoded
    @POST(url + "Jindan")
    Flowable<MainBean<GoldenEggsBean>> jindanGet(@FieldMap Map<String, String> fields);

    //获取拍逛金蛋记录
    @FormUrlEncoded
    @POST(url + "Jindan")
    Flowable<MainBean<List<GoldenEggsBean>>> jindanList(@FieldMap Map<String, String> fields);


    //获取拍卖商品数据
    @FormUrlEncoded
    @POST(url + "Auction")
    Flowable<MainBean<List<AuctionGoodsBean>>> getlist(@FieldMap Map<String, String> fields);

    //获取拍卖商品界面数据 1.核心接口
    @FormUrlEncoded
    @POST(url + "Auction")
    Flowable<MainBean<AuctionIndexBean>> auctionIndex(@FieldMap Map<String, String> fields);


    //获取用户拍品数据 api 拍卖 11用户拍卖房
    @FormUrlEncoded
    @POST(url + "User")
    Flowable<MainBean<RoomBean>> getUserAuctionRoom(@FieldMap Map<String, String> fields);

    //获取用户拍品数据 api 拍卖 21获取用户所有拍卖品交易状态1 2 3
    @FormUrlEncoded
    @POST(url + "User")
    Flowable<MainBean<AuctionOrderStatusBean>> getAuctionOrders(@FieldMap Map<String, String> fields);

    //首页获取
    @FormUrlEncoded
    @POST(url + "LocalCircle")
    Flowable<MainBean<List<LocalLifeBean>>> httpLocalLifeList(@FieldMap Map<String, String> fields);

    //首页获取
    @FormUrlEncoded
    @POST(url + "LocalCircle")
    Flowable<MainBean<SQDetails>> httpSQDetails(@FieldMap Map<String, String> fields);

    //首页获取
    @FormUrlEncoded
    @POST(url + "LocalShop")
    Flowable<MainBean<List<SQList>>> httpSQList(@FieldMap Map<String, String> fields);

    //首页获取
    @FormUrlEncoded
    @POST(url + "LocalGoods")
    Flowable<MainBean<ZeroBean>> httpZero(@FieldMap Map<String, String> fields);

    //首页获取
    @FormUrlEncoded
    @POST(url + "LocalGoods")
    Flowable<MainBean<List<ZerolistBean>>> httpZeroList(@FieldMap Map<String, String> fields);

    //发现，本地生活订单 获取订单列表
    @FormUrlEncoded
    @POST(url + "LocalOrders")
    Flowable<MainBean<List<LocalLifeOrderBean>>> localLifeOrderListIndex(@FieldMap Map<String, String> fields);

    //本地生活订单，订单操作
    @FormUrlEncoded
    @POST(url + "LocalOrders")
    Flowable<MainBean> localLifeOrderOperation(@FieldMap Map<String, String> fields);

    //本地生活订单，获取订单详情
    @FormUrlEncoded
    @POST(url + "LocalOrders")
    Flowable<MainBean<LocalLifeOrderBean>> localLifeOrderDetail(@FieldMap Map<String, String> fields);


    //本地生活，获取订单支付详情
    @FormUrlEncoded
    @POST(url + "LocalOrders")
    Flowable<MainBean<PayDetailBean>> localLifepayDetail(@FieldMap Map<String, String> fields);

    //本地生活，获取本地单，综合列表
    @FormUrlEncoded
    @POST(url + "LocalShop")
    Flowable<MainBean<LocalLifeShopDetailBean>> localLifeShopDetail(@FieldMap Map<String, String> fields);

    //本地生活，支付页面数据
    @FormUrlEncoded
    @POST(url + "LocalGoodsBuy")
    Flowable<MainBean<LocalLifeBuyPageBean>> localLifeBuyHtml(@FieldMap Map<String, String> fields);


    //本地生活，评论列表
    @FormUrlEncoded
    @POST(url + "LocalShop")
    Flowable<MainBean<List<LocalLifeCommentBean>>> localLifeCommentList(@FieldMap Map<String, String> fields);


    //本地生活，添加评论
    @Multipart
    @POST(url + "LocalShopComment")
    Flowable<MainBean> localLifeSubmitComment(@Part List<MultipartBody.Part> comments);

    //本地生活，添加评论页
    @FormUrlEncoded
    @POST(url + "LocalShopComment")
    Flowable<MainBean<CommentPageBean>> localLifeComment(@FieldMap Map<String, String> fields);

    //本地生活，支付后发送数据
    @FormUrlEncoded
    @POST(url + "LocalGoodsBuy")
    Flowable<MainBean<PayBean>> localLifeBuyGoods(@FieldMap Map<String, String> fields);

    //本地生活，商品详情
    @FormUrlEncoded
    @POST(url + "LocalGoods")
    Flowable<MainBean<LocalLifeDiscountOrGoodsDetailBean>> localLifeDiscountOrGoodsDetail(@FieldMap Map<String, String> fields);

    //本地生活，请求roomid
    @FormUrlEncoded
    @POST(url + "LocalGoodsBuy")
    Flowable<MainBean<LocalLifeRoomBean>> localLifeGetRoomId(@FieldMap Map<String, String> fields);

}
