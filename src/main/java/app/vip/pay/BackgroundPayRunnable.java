/*
 * Takes the activity from the listener's this$0 field and starts a PayTask with the order's
 * orderInfo. It then turns the resultStatus entry of the result map into one of two toast texts.
 */
package app.vip.pay;

import com.alipay.sdk.app.PayTask;
import com.hhjz.adlib.vip.VipPackageActivity;
import com.hhjz.adlib.vip.VipPackageActivity$3;
import com.hhjz.adlib.vip.utils.ToastUtil;
import com.svkj.lib_trackz.bean.BuyResultBean;

import java.util.Map;

/**
 * Pays an order through Alipay; it waits for the payment, so it runs on its own thread, and then
 * toasts the outcome on the UI thread (resultStatus 9000 is paid).
 */
public final class BackgroundPayRunnable implements Runnable {
    public final VipPackageActivity$3 listener;
    public final BuyResultBean order;

    public BackgroundPayRunnable(VipPackageActivity$3 listener, BuyResultBean order) {
        this.listener = listener;
        this.order = order;
    }

    @Override
    public void run() {
        VipPackageActivity activity = listener.this$0;
        // payV2 blocks until the payment flow ends, which is why this must not run on the UI
        // thread. true asks the SDK to show its loading indicator.
        Map<String, String> result = new PayTask(activity).payV2(order.orderInfo, true);
        // Any status other than "9000" counts as failure. This includes a missing key, and calling
        // equals on the literal keeps a null value from throwing.
        String message = "9000".equals(result.get("resultStatus")) ? "支付成功" : "支付失败";
        // A toast must be shown from the UI thread, hence runOnUiThread.
        activity.runOnUiThread(() -> ToastUtil.showToast(activity, message));
    }
}
