/*
 * Collects the codes the promotion code shares: promotion and rule content types, front-end types,
 * lifecycle statuses, scopes, flags, page sizes and configuration key names, plus one set of
 * promotion types filled in a static initializer. Apart from filling that set, nothing here runs
 * logic; each constant only has meaning when compared with values held elsewhere. Separate groups
 * reuse the same small numbers, so a value such as 5 means something only together with the field
 * it came from. The int and String constants are compile-time constants that Java copies into
 * every class using them, so changing one needs those classes recompiled, while the Integer
 * constants are read at run time.
 */
package com.calvatro.cms.remote.promotion;

import java.util.HashSet;
import java.util.Set;

/**
 * Every member is static and no constructor is declared, so the implicit public constructor is
 * never needed to use any of it.
 */
public class PromotionDict {

    /**
     * Kept as a String, so matching a returned code needs equals rather than ==; "0" is the only
     * success value defined here.
     */
    public static final String REMOTE_RESULT_CODE_SUCCESS  = "0";

    // 适用渠道
    public static final int PROMOTION_PLATFORM_PC_AND_WIRELESS = 1;
    /**
     * Value 1 covers both PC and wireless and 2 wireless alone; no value in this group stands for
     * PC only.
     */
    public static final int PROMOTION_PLATFORM_WIRELESS = 2;

    // 活动类型定义
    public static final int PROMOTION_TYPE_SINGLE = 1;               // 单品
    public static final int PROMOTION_TYPE_FULL_QUOTA = 2;           // 满额（满送、满减）
    public static final int PROMOTION_TYPE_FULL_NUM = 3;            // 满件（满送、满减）
    public static final int PROMOTION_TYPE_GIFT = 4;                 // 赠品
    public static final int PROMOTION_TYPE_RECRUITMENT = 5;          // 招募
    public static final int PROMOTION_TYPE_UPGRADE = 6;              // 升级
    public static final int PROMOTION_TYPE_SECOND_KILL = 7;          // 秒杀
    public static final int PROMOTION_TYPE_FLASH = 8;                // 特供
    public static final int PROMOTION_TYPE_FREESHIPPING = 9;         // 包邮
    /**
     * Listed out of numeric order, but the promotion type codes cover 1 to 16 with no gap: 10 is
     * PROMOTION_TYPE_COMPLEX, 12 PAYMENT and 13 PRESELL further down.
     */
    public static final int PROMOTION_TYPE_INCREASE = 11;	    // 用户加赠活动
    public static final int PROMOTION_TYPE_RUSHING_BUY = 14;		//限时抢购
    public static final int PROMOTION_TYPE_COMPLEX = 10;		    // 复合促销活动
    public static final int PROMOTION_TYPE_PAYMENT = 12;		//支付优惠
    public static final int PROMOTION_TYPE_PRESELL = 13;  //预售
    public static final int PROMOTION_TYPE_PACKAGE = 15; //加价购
    public static final int PROMOTION_TYPE_TRIAL = 16; //试用装

    //升级代理1端口对应参数
    public static final int PROMOTION_AGENT_TYPE_RECURIT = 1;   //招募
    public static final int PROMOTION_AGENT_TYPE_UPPGRADE = 2;  //升级
    /**
     * Zero is the agent type for anything that is neither recruitment (1) nor upgrade (2);
     * PROMOTION_AGENT_NOT further down holds the same 0.
     */
    public static final int PROMOTION_AGENT_TYPE_OTHER = 0;    //其他

    /**
     * Shares the value 5 with PROMOTION_TYPE_RECRUITMENT and PROMOTION_RULE_CONTENT_TYPE_GIFT_ONE,
     * so the number alone cannot tell a gift-one value from a recruitment type.
     */
    public static final int PROMOTION_TYPE_GIFT_ONE = 5;		            // 赠品

    // 满赠活动规则中条件类型
    public static final int PROMOTION_RULE_CONDITION_TYPE_FULL_AMOUNT = 1;	 // 满多少钱
    public static final int PROMOTION_RULE_CONDITION_TYPE_FULL_COUNT = 2;	 // 满多少件
    public static final int PROMOTION_RULE_CONDITION_TYPE_BEFORE_TIME = 3;	 // 多少时间内购买

    /**
     * Time units run from the largest, 1 for year, to the smallest, 5 for hour; unlike the int
     * codes around them they are boxed Integer values, so a comparison against another boxed value
     * should use equals.
     */
    public static final Integer PROMOTION_RULE_CONDITION_TYPE_UNIT_YEAR = 1;  //单位
    public static final Integer PROMOTION_RULE_CONDITION_TYPE_UNIT_MONTH = 2;  //单位
    public static final Integer PROMOTION_RULE_CONDITION_TYPE_UNIT_WEEK = 3;  //单位
    public static final Integer PROMOTION_RULE_CONDITION_TYPE_UNIT_DAY = 4;  //单位
    public static final Integer PROMOTION_RULE_CONDITION_TYPE_UNIT_HOUR = 5;  //单位

    // 活动对象范围
    public static final int PROMOTION_USER_SCOPE_NO_LIMIT = 0;		         // 不需要配置
    public static final int PROMOTION_USER_SCOPE_LIMIT_NEW_USER = 1;		 // 限制新用户
    public static final int PROMOTION_USER_SCOPE_LIMIT_OLD_USER = 2;		 // 限制老用户
    public static final int PROMOTION_USER_SCOPE_LIMIT_AGENT = 3;            // 限制代理用户

    /**
     * The user type codes 1 and 2 equal the matching scope codes above, so a new-user scope and a
     * new-user type both hold 1.
     */
    public static final int PROMOTION_USER_TYPE_NEW = 1; // 新用户
    public static final int PROMOTION_USER_TYPE_OLD = 2; // 老用户

    // 适用商品
    public static final int PROMOTION_JOIN_TYPE_ALL = 1;	// 全部
    /**
     * 1 applies to all products and 2 to a chosen part; no zero value exists, so 0 matches
     * neither.
     */
    public static final int PROMOTION_JOIN_TYPE_PART = 2;	// 部分
    // 优惠促销规则
    public static final int PROMOTION_RULE_CONTENT_TYPE_SPECIAL_PRICE = 1; //按照特定价格销售
    public static final int PROMOTION_RULE_CONTENT_TYPE_DISCOUNT = 2;      //全场折扣
    public static final int PROMOTION_RULE_CONTENT_TYPE_REDUCED_PRICE = 3; //全场减价
    public static final int PROMOTION_RULE_CONTENT_TYPE_GIFT = 4;          //全场送赠品
    public static final int PROMOTION_RULE_CONTENT_TYPE_GIFT_ONE = 5; 	   // 多赠一 即（购买一件，额外送几件产品）
    public static final int PROMOTION_RULE_CONTENT_TYPE_AGENT = 6;	       //升级、招募
    public static final int PROMOTION_RULE_CONTENT_TYPE_SINGLE_DISCOUNT = 7;	//单品折扣类型
    public static final int PROMOTION_RULE_CONTENT_TYPE_SINGLE_REDUCE = 8; // 单品减价
    public static final int PROMOTION_RULE_CONTENT_TYPE_SECOND_KILL = 9;  // 秒杀
    public static final int PROMOTION_RULE_CONTENT_TYPE_FLASH = 10; // 特供
    public static final int PROMOTION_RULE_CONTENT_TYPE_FREESHIPPING = 11; //包邮
    /**
     * Rule content codes cover 1 to 21 without a gap, but 18 is declared here between 11 and 12
     * rather than in order.
     */
    public static final int PROMOTION_RULE_CONTENT_TYPE_RUSHING_BUY = 18; //限时抢购
    public static final int PROMOTION_RULE_CONTENT_TYPE_XYUAN_YJIAN = 12; // 小钱买大单品
    public static final int PROMOTION_RULE_CONTENT_TYPE_XJIAN_YJIAN = 13; // 小件买大单品
    public static final int PROMOTION_RULE_CONTENT_TYPE_INCREASE = 14; //加价购
    public static final int PROMOTION_RULE_CONTENT_TYPE_PAYMENT_REDUCED_PRICE = 15; //支付优惠
    /**
     * Pairs with 15 as the discount form of a payment promotion, where 15 is the reduced-price
     * form.
     */
    public static final int PROMOTION_RULE_CONTENT_TYPE_PAYMENT_DISCOUNT = 16;
    public static final int PROMOTION_RULE_CONTENT_TYPE_PRESELL = 17; //预售
    public static final int PROMOTION_RULE_CONTENT_TYPE_FULL_PAYMENT_PRESELL = 19; //全款预售
    public static final int PROMOTION_RULE_CONTENT_TYPE_PACKAGE = 20; //加价购2
    public static final int PROMOTION_RULE_CONTENT_TYPE_TRIAL = 21; //试用装

    // 前台促销规则类型
    public static final int FRONT_PROMOTION_TYPE_SPECIAL_PRICE = 1;       //按照特定价格销售
    /**
     * Front-end types 1, 7 and 8 reuse the rule content codes for special price, single discount
     * and single reduction, while the rest use the separate values 1012, 1022, 1024, 2001, 2002
     * and 3001, which no rule content code reaches.
     */
    public static final int FRONT_PROMOTION_TYPE_SINGLE_DISCOUNT = 7;      //单品折扣
    public static final int FRONT_PROMOTION_TYPE_SINGLE_REDUCED_PRICE = 8; //单品减价
    public static final int FRONT_PROMOTION_TYPE_SECKILL = 1012;  		   // 秒杀
    public static final int FRONT_PROMOTION_TYPE_PRESELL = 1022;  		   // 预售
    /**
     * Unlike its neighbours this is a boxed Integer; 1024 lies outside the -128 to 127 range that
     * Integer.valueOf caches, so two boxed 1024 values can be different objects and only equals
     * compares them reliably.
     */
    public static final Integer FRONT_FULL_PAYMENT_PRESELL = 1024;             // 全款预售
    public static final int FRONT_PROMOTION_TYPE_GROUPON_SINGLE_PRODUCT = 2001;   // 标准拼团
    public static final int FRONT_PROMOTION_TYPE_GROUPON_MULTI_PRODUCT = 2002; // 多商品拼团
    public static final int FRONT_PROMOTION_TYPE_CUT_PRICE = 3001; // 砍价


    // 促销活动状态
    public static final int PROMOTION_STATUS_UNAUDITED = 0;	                // 草稿
    /**
     * Promotion statuses run 0 to 6: draft, awaiting approval, approved or rejected, then
     * effective, lapsed or stopped.
     */
    public static final int PROMOTION_STATUS_AWAITING_APPROVAL = 1;			// 待审批
    public static final int PROMOTION_STATUS_APPROVED = 2;				    // 已通过
    public static final int PROMOTION_STATUS_UNAPPROVED = 3;				    // 未通过
    public static final int PROMOTION_STATUS_EFFECTIVE = 4;				    // 有效
    public static final int PROMOTION_STATUS_INEFFECTIVE = 5;			        // 已失效
    public static final int PROMOTION_STATUS_STOPPED = 6;				        // 已终止

    // 主题活动状态
    public static final int		PROMOTION_THEME_STATUS_UNAPPROVED = 0;				   	// 未审核
    public static final String  PROMOTION_THEME_STATUS_UNAPPROVED_NAME = "未审核";           // 未审核名称
    public static final int  	PROMOTION_THEME_STATUS_NOT_STARTED = 1;				   	// 未开始
    public static final String  PROMOTION_THEME_STATUS_NOT_STARTED_NAME = "未开始";          // 未开始名称
    public static final int  	PROMOTION_THEME_STATUS_IN_PROGRESS = 2;				   	// 进行中
    public static final String  PROMOTION_THEME_STATUS_IN_PROGRESS_NAME = "进行中";         // 进行中名称
    /**
     * Theme status 3 has two display names, and ENDS_NAME and OUT_OF_DATE_NAME hold identical
     * text, so either gives the same label.
     */
    public static final int  	PROMOTION_THEME_STATUS_END = 3;                          // 已失效
    public static final String  PROMOTION_THEME_STATUS_ENDS_NAME = "已失效";           	// 已结束名称
    public static final String  PROMOTION_THEME_STATUS_OUT_OF_DATE_NAME = "已失效";          // 已过期

    // 活动审批范围
    public static final int  PROMOTION_SCOPE_TYPE_PRODUCT = 1; 	// 商品
    public static final int  PROMOTION_SCOPE_TYPE_CATEGORY = 2;  // 类目
    public static final int  PROMOTION_SCOPE_TYPE_BRAND = 3;     // 品牌

    // 活动审批状态
    public static final int PROMOTION_SCOPE_STATUS_AWAITING_APPROVAL = 0; // 待审批
    /**
     * In this approval group awaiting is 0 and approved 1, one lower than the promotion status
     * codes, where awaiting is 1 and approved 2.
     */
    public static final int PROMOTION_SCOPE_STATUS_APPROVED = 1;  // 已审批

    // 活动互斥配置
    public static final int PROMOTION_SKU_MUTEX_LEAGLE = 0; // 一个商品添加到两个或两个以上，且促销信息不同时不可同时参加活动，否则可参加活动。
    /**
     * The mutex codes defined are 0, 1, 2 and, further down, 4; there is no 3.
     */
    public static final int PROMOTION_SKU_MUTEX_ILEAGLE = 1;  // 一个商品添加到两个或两个以上，且不可同时参加活动。

    public static final int PROMOTION_SKU_MUTEX_APPROVE_ILEAGLE = 2;  //已通过的活动，不可重复配置

    /**
     * 1 means the promotion product has no ceiling and 0 that the ceiling has been reached, so
     * this does not read as a "has limit" flag where 1 would mean limited.
     */
    public static final int PROMOTION_SKU_NO_UP_LIMIT = 1;                          //活动商品无上限
    public static final int PROMOTION_SKU_UP_LIMIT = 0;                           //活动商品达到上限

    //活动商品互斥配置  添加单品促销
    public static final int PROMOTION_SKU_MUTEX_NOTAVILABLE = 4;  //互斥不限制


    // 活动订单取消回退的标志	 不能开始的活动才需要用到数据回退
    public static final int PROMITION_SO_CANCEL_ROLLBACK			= 1;	//数据回退
    /**
     * Cancel and rollback flags run 1 to 4, with 1 being the data rollback case declared just
     * above.
     */
    public static final int PROMOTION_SO_CANCEL_ORDERCANCEL			= 2;	//订单取消
    public static final int PROMOTION_SO_CANCEL_MP_RETURN			= 3;	//处理orderChanges逻辑，哪怕已没有正常订单数据也要处理
    public static final int PROMOTION_SO_CANCEL_MP_EXCHANGE			= 4;	//处理订单换货逻辑，已没有正常订单数据也要处理

    // 活动限制类型
    public static final int PROMOTION_LIMIT_TYPE_NULL = 0;

    // 赠品类型 1：单品 2：系列品
    public static final int GIFT_ITEM_TYPE = 1;
    // 赠品优先级
    public static final int GIFT_ITEM_LEVEL = 1;

    //赠品满赠换购 0：单品 1：多个
    public static final int PROMOTION_GIFT_RULE_NO = 0;
    public static final int PROMOTION_GIFT_RULE_ONCE = 1;
    public static final int PROMOTION_GIFT_RULE_MULTY = 2;
    
    //获取活动 规则类型
    public static final int RULE_TYPE_PROMOTION = 0;  //促销   	
    /**
     * Same 0 as RULE_TYPE_PROMOTION, held as an Integer so it can be compared with boxed fields
     * through equals.
     */
    public static final Integer RULE_TYPE_PROMOTION_INTEGER = 0;
    public static final int RULE_TYPE_GIFT = 1;  //赠品
    //促销限制类型
    public static final int PROMOTION_LIMIT_TYPE_NO        = 0; // 不限制
    /**
     * Not limited is 0, the same value as PROMOTION_LIMIT_TYPE_NULL above.
     */
    public static final int PROMOTION_LIMIT_TYPE_PROM      = 1; // 促销限制
    public static final int PROMOTION_LIMIT_TYPE_MERCHAND  = 2; // 商家限制
    public static final int PROMOTION_LIMIT_TYPE_PRODUCT   = 3; // 商品限制
 
    //活动参加活动总数量
    public static final int ACTIVITY_NUM_TYPE_NO_LIMIT = 0; // 不限制
    /**
     * 0 leaves the overall number of participations unlimited and 1 limits it.
     */
    public static final int ACTIVITY_NUM_TYPE_LIMIT = 1; // 限制
    //优惠方式
    public static final int FAVOURABLE_METHORD_ONE = 1; // 仅优惠一种
    public static final int FAVOURABLE_METHORD_MORE = 2; // 优惠多种  
    
    //-- PageSize 全局对象一次性获取最大条数
    public static final int PAGE_SIZE_50 = 50;
    /**
     * Batches are 100 rows here or 50 with PAGE_SIZE_50; with PAGE_NO starting at 1, reading 250
     * rows at 100 per page takes pages 1, 2 and 3.
     */
    public static final int PAGE_SIZE = 100;
    //-- 当前页
    public static final int PAGE_NO = 1;
    
    //默认专题商品数
    public static final int ALL_SALE_COUNT = Integer.MAX_VALUE;

    //--规则类型
    public static final int PROMOTION_LIMIT_RULE_STATUS_DEFAULT  = 0; //终端版本兼容  限制购买方式为不限制
    
    
    /**
     * 1 marks a row deleted and 0 not deleted; the available flags below follow the same 1/0
     * pattern.
     */
    public static final int IS_DELETED_YES = 1;	//已删
    public static final int IS_DELETED_NO = 0;  //未删除 
    
    public static final int IS_AVAILABLE_YES = 1;	//生效
    public static final int IS_AVAILABLE_NO = 0;  //未生效

	// begin 活动页运营配置
	public static final String PAGE_CONFIG_AGENT_CONFIGURE_CONFIG = "AGENT_CONFIGURE_CONFIG";
	//不限制
	public static final String AGENT_CONFIGURE_CONFIG_NO = "0";

    //平台商家配置
	public static final String PAGE_CONFIG_PLATFORM_MERCHANT_CONFIG = "PLATFORM_MERCHANT_CONFIG";
	//计入总分比例
	public static final String JOIN_PROMOTION_PERCENT_CONFIG="JOIN_PROMOTION_PERCENT_CONFIG";
	//不一定
	public static final String PLATFORM_MERCHANT_CONFIG_NO_DEFAULT = "0";
	//是
	public static final String PLATFORM_MERCHANT_CONFIG_YES = "1";
	//全平台
	public static final String PLATFORM_MERCHANT_CONFIG_NO_ALL = "2";

    // 促销类型详细配置
    public static final String PAGE_CONFIG_PROMOTION_TYPE_DETAIL_CONFIG = "PROMOTION_TYPE_DETAIL_CONFIG";
    /**
     * Each of these is a configuration key name, and its text, not the constant's name, is what
     * has to match the stored entry.
     */
    public static final String  PLATFORM_SELECTION_CONFIG="PLATFORM_SELECTION_CONFIG";

	public static final String PAGE_CONFIG_NEED_MEMBER_TYPE_CONFIG = "NEED_MEMBER_TYPE_CONFIG";
	public static final String PAGE_CONFIG_NEED_MEMBER_LEVEL_CONFIG = "NEED_MEMBER_LEVEL_CONFIG";

	/**
	 * Need flags are the strings "1" and "0", not ints, so they match only string values, through
	 * equals.
	 */
	public static final String IS_NEED_YES ="1";
	public static final String IS_NEED_NO ="0";

    public static final String CUT_PRICE_RULE = "CUT_PRICE_RULE";
    // end 活动页运营配置

    // 是否重复计算佣金
    public static final int IS_REPEAT_COMMISSION_YES=1;
    public static final int IS_REPEAT_COMMISSION_NO=0;

    /**
     * Shares 0 with PROMOTION_AGENT_TYPE_OTHER, so both read the same in an agent field.
     */
    public static final int PROMOTION_AGENT_NOT = 0;
    //是否叠加
    public static final int PROMOTION_IS_SUPERPOSITION_YES = 1;
    public static final int PROMOTION_IS_SUPERPOSITION_NO = 0;
    //是否秒杀活动
    public static final int PROMOTION_IS_SECKILL_YES = 1;
    public static final int PROMOTION_IS_SECKILL_NO = 0;

    /**
     * Gift kinds: 1 a product, 2 a coupon.
     */
    public static final int PROMOTION_GIFT_TYPE_PRODUCT = 1;
    public static final int PROMOTION_GIFT_TYPE_COUPON = 2;

    // 赠品类型 1：单品赠品，2：系列赠品
    public static final int GIFT_ITEM_GIFT_TYPE_PRODUCT = 1;
    /**
     * Series gifts are 2 and product gifts 1, the same value as GIFT_ITEM_TYPE above.
     */
    public static final int GIFT_ITEM_GIFT_TYPE_SERIES = 2;
    // 赠品前台展示类型  1：spu ，2 ：sku ，当赠品为系列赠品时展示的是spu
    public static final int GIFT_SHOW_TYPE_SPU = 1;
    public static final int GIFT_SHOW_TYPE_SKU = 2;



    //是否允许使用优惠券 1：允许 0:不允许
    public static final int PROMOTION_CAN_USE_COUPON_YES=1;
    public static final int PROMOTION_CAN_USE_COUPON_NO=0;

    // begin 优惠券发送策略
    // 优惠券发送时机 1：支付完成后 2：订单妥投后 3：订单完成后
    public static final int COUPON_SEND_TIMING_ORDER_PAY = 1;
    /**
     * Sending timings count from 1 in order-lifecycle order: paid, then delivered, then finished.
     */
    public static final int COUPON_SEND_TIMING_ORDER_RECEIVE = 2;
    public static final int COUPON_SEND_TIMING_ORDER_FINISH = 3;

    //是否已经下发
    public static final int GIFT_SOLD_OUT_NO = 0;
    public static final int GIFT_SOLD_OUT_YES = 1;
    // end 优惠券发送策略

    // 商家是否可以报名活动标识
    public static final int PROMOTION_CAN_REGISTER_ACTIVITY_FLAG_YES = 1;
    public static final int PROMOTION_CAN_REGISTER_ACTIVITY_FLAG_NO = 0;

    //是否发布
    public static final int PROMOTION_IS_PUBLISH_NO=0;
    public static final int PROMOTION_IS_PUBLISH_YES=1;

    //互斥的值
    public static final int PROMOTION_IS_MUTEX_NO=0;
    public static final int PROMOTION_IS_MUTEX_YES=1;

    //秒杀状态
    public static final int SECOND_KILL_STATUS_NO_START=1;
    /**
     * Seckill statuses start at 1, so 0 is not one of them.
     */
    public static final int SECOND_KILL_STATUS_START = 2;
    public static final int SECOND_KILL_STATUS_END = 3;

    // 是否支持货到付款（1支持，0不支持)
    public static final int FRONTIER_MERCHANT_CONFIG_NO = 0;
    public static final int FRONTIER_MERCHANT_CONFIG_YES = 1;

    /**
     * Product kinds: 0 normal, 1 series parent, 2 series child, 3 virtual.
     */
    public static final int TYPE_OF_PRODUCT_NORMAL=0;
    public static final int TYPE_OF_PRODUCT_SERIES_PARENT=1;
    public static final int TYPE_OF_PRODUCT_SERIES_SUB=2;
    public static final int TYPE_OF_PRODUCT_VIRTUAL=3;


    // begin 免单活动配置
    public static final String FREEORDER_MSG_TITLE = "FREEORDER_MSG_TITLE";
    public static final String FREEORDER_MSG_CONTENT = "FREEORDER_MSG_CONTENT";
    public static final String FREEORDER_DISPLAY_HOUTS = "FREEORDER_DISPLAY_HOUTS";
    // end 免单活动配置

    public static final String PAGE_CONFIG_RSA_PUBLIC_KEY = "common.RSAPublishKey";
    /**
     * These name configuration entries for the RSA key pair; the strings are key names, not key
     * material.
     */
    public static final String PAGE_CONFIG_RSA_PRIVATE_KEY = "common.RSAPrivateKey";

    // 不满足满减进行拆单标识
    public static final String PROM_TYPE_ARR = "promTypeList";


    //包邮类型 0:无 1：单品包邮 2：订单包邮
    public static final int FREE_SHIPPING_NO 		= 0;
    public static final int FREE_SHIPPING_SINGLE 	= 1;
    public static final int FREE_SHIPPING_ALL 		= 2;
    //排期活动
    public static final int ACTIVITY_SCHEDULE_REF_TYPE_PROMOTION = 1;

    //商品分类分组关系同步
    public static final  int  PROMOTION_SKU_SYN_STATUS_SUCCESS=0;
    //排期商品未审核
    public static final int ACTIVITY_SCHEDULE_MP_STATUS_UNAUDIT=0;

    /**
     * Payment record states: 0 while paying, then 1 for success or 2 for timeout as the two
     * outcomes.
     */
    public static final int PROMOTION_PAYMENT_RECORD_STATUS_PAYING=0;
    public static final int PROMOTION_PAYMENT_RECORD_STATUS_PAY_SUCCESS=1;
    public static final int PROMOTION_PAYMENT_RECORD_STATUS_PAY_TIMEOUT=2;

    /**
     * Public and a plain HashSet, so entries added or removed by any code are seen by every other
     * user of the class.
     */
    public static final Set<Integer> FREE_SHIPPING_PROMOTION_TYPES = new HashSet<Integer>() ;

    static {
        // Holds 11 of the 16 promotion types: 1, 2, 3, 4, 7, 8, 9, 10, 11, 13 and 14; recruitment
        // (5), upgrade (6), payment (12), package (15) and trial (16) are absent, so a membership
        // test for those returns false.
        FREE_SHIPPING_PROMOTION_TYPES.add(PROMOTION_TYPE_SINGLE);
        // 满送
        FREE_SHIPPING_PROMOTION_TYPES.add(PROMOTION_TYPE_FULL_QUOTA);
        FREE_SHIPPING_PROMOTION_TYPES.add(PROMOTION_TYPE_FULL_NUM);
        FREE_SHIPPING_PROMOTION_TYPES.add(PROMOTION_TYPE_GIFT);
        FREE_SHIPPING_PROMOTION_TYPES.add(PROMOTION_TYPE_SECOND_KILL);
        // 特供
        FREE_SHIPPING_PROMOTION_TYPES.add(PROMOTION_TYPE_FLASH);
        FREE_SHIPPING_PROMOTION_TYPES.add(PROMOTION_TYPE_INCREASE);
        //复合促销
        FREE_SHIPPING_PROMOTION_TYPES.add(PROMOTION_TYPE_COMPLEX);
        FREE_SHIPPING_PROMOTION_TYPES.add(PROMOTION_TYPE_PRESELL);
        FREE_SHIPPING_PROMOTION_TYPES.add(PROMOTION_TYPE_FREESHIPPING);
        FREE_SHIPPING_PROMOTION_TYPES.add(PROMOTION_TYPE_RUSHING_BUY);
    }

    public static final Integer QUERY_CATEGORY_0 = 0;
    public static final Integer QUERY_CATEGORY_1 = 1;


    //排序类型
    public static final Integer QUERY_SORT_TYPE_PRICE_0 = 0; //价格

    public static final Integer QUERY_SORT_TYPE_INDEX_1 = 1; //综合判断


    /**
     * 前端传促销查询类型
     * 0： 限时折扣
     * 1：秒杀
     * 2：预售
     * 3：拼团
     * 4：砍价
     * 5：满送活动之赠一：买A赠B
     * 6：拍档
     * 7: 用户加赠
     * 8: 预售品新品首发用
     *
     */
    public static final Integer WEB_PROMOTION_QUERY_TYPE_0 = 0;  //限时折扣

    /**
     * Of the query types 0 to 8 described above, only 0, 1 and 7 have constants, and 7 is declared
     * between 0 and 1.
     */
    public static final Integer WEB_PROMOTION_QUERY_TYPE_7 = 7;  //用户加赠

    public static final Integer WEB_PROMOTION_QUERY_TYPE_1 = 1;  //秒杀


    /**
     * Platform activities are 0 and merchant activities 11, leaving 1 to 10 unused in this group.
     */
    public static final int PROM_PLATFORM_PLATFORM  = 0; //平台活动
    public static final int PROM_PLATFORM_MERCHANT  = 11; //商家活动

    /**
     * In the merchant indicator 1 marks a theme and 2 a promotion.
     */
    public static final int PROMOTION_MERCHANT_MER_INDICATOR_THEME  = 1; //专题

    public static final int PROMOTION_MERCHANT_MER_INDICATOR_PROMOTION  = 2; //活动

    //预售规则
    public static final Integer PRESELL_FIXED_PRICE = 1; //固定价格
    /**
     * Presell pricing: 1 fixed, 2 tiered.
     */
    public static final Integer PRESELL_LADDER_PRICE = 2; //阶梯价格


    //结算模式(0:所有,1:积分支付,2:佣金支付,3:爱的U卡支付,4:爱的E卡支付)
    public static final Integer CHECKOUT_MODE_ALL = 0; // 所有
    /**
     * Mode 0 admits every checkout mode; 1 to 4 each select a single payment method.
     */
    public static final Integer CHECKOUT_MODE_POINTS = 1;//积分支付
    public static final Integer CHECKOUT_MODE_BROKERAGE = 2;//佣金支付
    public static final Integer CHECKOUT_MODE_UCARD = 3;//爱的U卡支付
    public static final Integer CHECKOUT_MODE_ECARD = 4;//爱的E卡支付

    //app专题活动查询标识
    public static final String ACTIVITY_THEME_SHOW_FLGA = "themeShowFlag";

    /**
     * String value "1" for the flag whose key is ACTIVITY_THEME_SHOW_FLGA.
     */
    public static final  String ACTIVITY_THEME_SHOW_FLGA_1 = "1";

    /**
     * Boxed 1 and 0 standing for true and false in Integer fields.
     */
    public static final Integer TRUE_INTTEGER = 1;

    public static final Integer FALSE_INTTEGER = 0;


    public static final String COUPON_NEAR_MERCHANT_FLAG_1 = "1";

    //平台类型
    public static final Integer ALL_PLATFORM = 0;//平台
    public static final Integer SELF_SUPPORT = 1;//自营专区
    /**
     * 排序规则
     *
     * promotionTheme 专题促销管理中
     * 列表的展示用1和2
     *
     * weChatWeb.goodsList WEB端促销活动专题中
     * 列表的展示用3和4
     */
    public static final Integer QUERY_SORTTYPE_TIME_DESC_1 = 1;
    /**
     * Sort codes come in pairs, descending first: 1 and 2 by time, 3 and 4 by sales.
     */
    public static final Integer QUERY_SORTTYPE_TIME_ASC_2 = 2;
    public static final Integer QUERY_SORTTYPE_SALES_DESC_3 = 3;
    public static final Integer QUERY_SORTTYPE_SALES_ASC_4 = 4;

    public static final int LIMIT_FLAG_YES=1;

    public static final String GIFT_COUPON_DESCRIPTION = "优惠券";

    /**
     * Cache type codes run 1 to 6; 5 and 6 carry the same description, so only the number
     * separates them.
     */
    public static final Integer PROMOTION_SKU_CACHE_TYPE_1=1; //赠品移位缓存
    public static final Integer PROMOTION_SKU_CACHE_TYPE_2=2; //赠送优惠券缓存
    public static final Integer PROMOTION_SKU_CACHE_TYPE_3=3; //订单满赠促销缓存
    public static final Integer PROMOTION_SKU_CACHE_TYPE_4=4; //创建订单配送费
    public static final Integer PROMOTION_SKU_CACHE_TYPE_5=5; //优惠信息缓存
    public static final Integer PROMOTION_SKU_CACHE_TYPE_6=6; //优惠信息缓存



}
