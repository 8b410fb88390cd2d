package com.hhjz.adlib.vip;

import com.svkj.lib_trackz.bean.BuyResultBean;

import app.vip.pay.PayResultRunnable;

/**
 * Part of the VIP screen stand-in: receives the order answer for VipPackageActivity and acts on
 * it on the UI thread.
 */
public final class VipPackageActivity$3 {
    public final VipPackageActivity this$0;

    public VipPackageActivity$3(VipPackageActivity activity) {
        this.this$0 = activity;
    }

    public void onResult(BuyResultBean result) {
        this$0.runOnUiThread(new PayResultRunnable(this, result));
    }
}
