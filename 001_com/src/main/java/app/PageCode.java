/*
 * Defines a fixed set of page identifiers, each pairing a five-digit string code with a
 * human-readable label, and maps a download entrance string onto one of those codes. Callers read
 * the code and label through the getters. fromEntrance is a pure lookup: it shares no state with
 * the constants beyond reading their codes and needs no particular call order.
 */
package app;

import androidx.annotation.NonNull;

/**
 * Each constant's name is its code with a leading underscore, so getCode returns the same digits
 * as a string; for example, _23300.getCode() yields "23300".
 */
public enum PageCode {
    _10000("10000", "首页"),
    _11000("11000", "应用页"),
    _11100("11100", "应用页-推荐页"),
    _11110("11110", "应用页-推荐页-轮播图(广告位,banner)"),
    _11120("11120", "应用页-推荐页-我的应用"),
    _11130("11130", "应用页-推荐页-全球热门"),
    _11140("11140", "应用页-推荐页-本地推荐"),
    _11200("11200", "应用页-分类页"),
    _11300("11300", "应用页-桌面-app"),
    _11210("11210", "应用页-分类页-类型栏"),
    _11220("11220", "应用页-分类页-App列表"),
    _12000("12000", "发现页"),
    _12100("12100", "发现页-轮播图(广告位,banner)"),
    _12200("12200", "发现页-金刚区"),
    _12300("12300", "发现页-TAB栏"),
    _12400("12400", "发现页-资讯列表"),
    _13000("13000", "我的页"),
    _14000("14000", "启动页"),
    _21000("21000", "应该详情页"),
    _22000("22000", "资讯详情页"),
    _22100("22100", "h5详情页-news"),
    _22200("22200", "web详情页-web"),
    _22300("22300", "第三方服务页-deeplink"),
    _23000("23000", "搜索页"),
    _23100("23100", "搜索页-搜索推荐"),
    _23200("23200", "搜索页-历史搜索"),
    _23300("23300", "搜索页-搜索结果页"),
    _23310("23310", "搜索页-搜索结果页-普通匹配"),
    _23320("23320", "搜索页-搜索结果页-精确匹配"),
    _23330("23330", "搜索页-搜索结果页-GP搜索"),
    _24000("24000", "我的收藏"),
    _25000("25000", "客服与帮助"),
    _26000("26000", "关于我们"),
    _27000("27000", "设置页"),
    _27100("27100", "设置页-主面"),
    _27200("27200", "设置页-权限管理页"),
    _28000("28000", "应用管理"),
    _28100("28100", "应用管理 - 一键更新"),
    _29000("29000", "登录注册页"),
    _30000("30000", "选择地区页"),
    _31000("31000", "首次同意隐藏协议后的推荐页"),
    _32000("32000", "组件详情页"),
    _33000("33000", "web离线页"),
    _34000("34000", "登录页(手机登录页,手机验证码,绑定手机号)"),
    _35000("35000", "应用设置"),
    _41000("41000", "网络异常弹窗(境外弹窗)"),
    _41100("41100", "网络异常弹窗(境外弹窗)-广告位"),
    _41200("41200", "网络异常弹窗(境外弹窗)-天际通方案链接"),
    _41300("41300", "网络异常弹窗(境外弹窗)-左边按钮(我知道了)"),
    _41400("41400", "网络异常弹窗(境外弹窗)-右边按钮(快速开通)"),
    _42000("42000", "服务器配置应用打开弹窗(境内弹窗)"),
    _42100("42100", "服务器配置应用打开弹窗-广告位"),
    _42200("42200", "服务器配置应用打开弹窗-左边按钮(暂不打开)"),
    _42300("42300", "服务器配置应用打开弹窗-右边按钮(继续使用)"),
    _43000("43000", "分享弹窗"),
    _43100("43100", "分享弹窗-微信"),
    _43200("43200", "分享弹窗-朋友圈"),
    _44000("44000", "WhatsApp提示弹窗"),
    _44100("44100", "WhatsApp提示弹窗-左边按钮(尝试解封)"),
    _44200("44200", "WhatsApp提示弹窗-右边按钮(邮件申诉)"),
    _44300("44300", "WhatsApp提示弹窗-提醒文案(提醒文案上的链接)"),
    _45000("45000", "调查问卷弹窗"),
    _45100("45100", "调查问卷弹窗-广告位(图片)"),
    _45200("45200", "调查问卷弹窗-左边按钮(暂不使用)"),
    _45300("45300", "调查问卷弹窗-右边按钮(继续使用)"),
    _46000("46000", "发现页广告弹窗"),
    _46100("46100", "46100 发现页广告弹窗-广告位(图片)"),
    _46200("46200", "46100 发现页广告弹窗-关闭按钮"),
    _61000("61000", "快捷方式"),
    _62000("62000", "Deeplink"),
    _71100("71100", "Wifi自动更新服务");

    /**
     * Both fields are final and set once in the constructor, so every constant is immutable after
     * enum initialization.
     */
    @NonNull
    private final String code;
    @NonNull
    private final String description;

    PageCode(String code2, String description2) {
        this.code = code2;
        this.description = description2;
    }

    @NonNull
    public final String getDescription() {
        return this.description;
    }

    @NonNull
    public final String getCode() {
        return this.code;
    }

    /**
     * The page code of the page a download was started from, given the download's entrance (an
     * AppPageSource code); "" for an unknown entrance.
     */
    @NonNull
    public static String fromEntrance(String entrance) {
        // A null entrance is treated like an unrecognized one, so callers always get a non-null
        // string and only need to test for the empty result.
        if (entrance == null) {
            return "";
        }
        // Matching is exact string equality, so inputs such as "01" or " 1" fall through to the
        // default. For example, "2" returns _23300's code, "23300".
        switch (entrance) {
            case "1": return _11100.code;
            case "2": return _23300.code;
            case "3": return _21000.code;
            case "4": return _11200.code;
            case "5": return _31000.code;
            case "6": return _22000.code;
            case "7": return _61000.code;
            case "8": return _32000.code;
            case "9": return _11140.code;
            case "10": return _11120.code;
            case "11": return _11130.code;
            case "12": return _28000.code;
            // Any entrance outside "1" through "12" yields the empty string rather than throwing.
            default: return "";
        }
    }
}
