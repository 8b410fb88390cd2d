/*
 * Opens the membership service agreement page in WebViewActivity, or shows a toast when the app
 * has no such URL set.
 */
package app.vip.pay;

import android.text.TextUtils;
import android.view.View;

import com.hhjz.adlib.base.BaseAdApp;
import com.hhjz.adlib.vip.VipPackageActivity;
import com.hhjz.adlib.vip.utils.ToastUtil;
import com.dalnovia.thmfbz.ui.WebViewActivity;

public final class VipServiceClickListener implements View.OnClickListener {
    public final VipPackageActivity activity;

    public VipServiceClickListener(VipPackageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // TextUtils.isEmpty treats both null and "" as empty, so neither launches the page.
        if (TextUtils.isEmpty(BaseAdApp.app.getVipServiceUrl())) {
            ToastUtil.showToast(activity, "未初始化《会员服务协议》连接");
        } else {
            // The URL is fetched again here rather than reused from the check.
            WebViewActivity.launcher(activity, BaseAdApp.app.getVipServiceUrl());
        }
    }
}
