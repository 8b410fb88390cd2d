/*
 * Runs after an order request and turns the returned BuyResultBean into a payment for the activity
 * held by the listener. A null result shows a failure toast. Otherwise payType picks the route: 0
 * sends a WeChat PayReq built from the result's fields, 1 hands the result to
 * BackgroundPayRunnable on a new thread, and any other value does nothing after logging.
 */
package app.vip.pay;

import android.util.Log;

import com.hhjz.adlib.HHADSDK;
import com.hhjz.adlib.vip.VipPackageActivity$3;
import com.hhjz.adlib.vip.utils.JsonParser;
import com.hhjz.adlib.vip.utils.ToastUtil;
import com.svkj.lib_trackz.bean.BuyResultBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

public final class PayResultRunnable implements Runnable {

    /**
     * Gives access to the paying activity through this$0, which is used for toasts, payType and
     * the WeChat API.
     */
    public final VipPackageActivity$3 listener;
    public final BuyResultBean buyResult;

    public PayResultRunnable(VipPackageActivity$3 listener, BuyResultBean buyResult) {
        this.listener = listener;
        this.buyResult = buyResult;
    }

    @Override
    public final void run() {
        if (buyResult == null) {
            ToastUtil.showToast(listener.this$0, "生成订单失败");
        } else {
            // The whole result is logged as JSON before the payment type is checked.
            Log.d("ADSDK", "支付信息：" + JsonParser.toJson(buyResult));
            if (listener.this$0.payType == 0) {
                PayReq req = new PayReq();
                req.appId = buyResult.appId;
                req.partnerId = buyResult.partnerId;
                req.prepayId = buyResult.prepayId;
                req.nonceStr = buyResult.nonceStr;
                // Bean names differ from the request's: timestamp goes to timeStamp and packageStr
                // to packageValue.
                req.timeStamp = buyResult.timestamp;
                req.packageValue = buyResult.packageStr;
                req.sign = buyResult.sign;
                // extData is a fixed string, the same for every order.
                req.extData = "app data";
                // The API object comes from HHADSDK and is cast to IWXAPI; sendReq hands the
                // request to WeChat.
                IWXAPI api = (IWXAPI) HHADSDK.getWxApi(listener.this$0);
                api.sendReq(req);
                // Returning here keeps the payType 1 check from running after a WeChat request.
                return;
            }
            if (listener.this$0.payType == 1) {
                BackgroundPayRunnable task = new BackgroundPayRunnable(listener, buyResult);
                // A separate thread is started, so this run() returns before BackgroundPayRunnable
                // has finished.
                new Thread(task).start();
            }
        }
    }
}
