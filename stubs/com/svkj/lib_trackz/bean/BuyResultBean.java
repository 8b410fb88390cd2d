package com.svkj.lib_trackz.bean;

/**
 * Stand-in for the tracking library's order answer (no registry serves it): the WeChat pay fields,
 * and orderInfo, the signed order string that Alipay takes.
 */
public class BuyResultBean {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timestamp;
    public String packageStr;
    public String sign;
    public String orderInfo;
}
