package com.hhjz.adlib.vip;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.svkj.lib_trackz.bean.BuyResultBean;

import app.vip.pay.VipServiceClickListener;

/**
 * Stand-in for the ad library's VIP purchase screen (billing; no registry serves the library and
 * no order server is reached here). It lets the user pick WeChat (payType 0) or Alipay (payType 1),
 * links the service agreement and asks for an order on pay. The order stand-in answers no order
 * (unpaid) unless a test sets testOrder; the answer goes to VipPackageActivity$3.
 */
public class VipPackageActivity extends Activity {
    /** The order server's answer; only a test's own call sets one. */
    public static BuyResultBean testOrder;

    public int payType = 0;
    public TextView wechatView;
    public TextView alipayView;
    public TextView serviceView;
    public TextView payView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        wechatView = addText(root, "微信支付");
        alipayView = addText(root, "支付宝支付");
        serviceView = addText(root, "《会员服务协议》");
        payView = addText(root, "立即开通");
        setContentView(root);
        wechatView.setOnClickListener(v -> choosePayType(0));
        alipayView.setOnClickListener(v -> choosePayType(1));
        serviceView.setOnClickListener(new VipServiceClickListener(this));
        payView.setOnClickListener(v -> new VipPackageActivity$3(this).onResult(testOrder));
        choosePayType(0);
    }

    public void choosePayType(int type) {
        payType = type;
        wechatView.setSelected(type == 0);
        alipayView.setSelected(type == 1);
    }

    private TextView addText(LinearLayout root, String text) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextSize(18);
        view.setPadding(32, 32, 32, 32);
        root.addView(view);
        return view;
    }
}
