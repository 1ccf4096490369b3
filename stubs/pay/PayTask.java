/*
 * Stand-in for the Alipay SDK's H5 pay job (the Runnable that PayTask.payInterceptorWithUrl starts
 * on its own thread), under the name the app's code uses; the Alipay SDK is not served by the
 * registry. It pays nothing: it answers the callback, on the thread that runs it, with result
 * code RESULT_CODE ("4000", payment failed).
 */
package pay;

public class PayTask implements Runnable {
    /** Alipay's resultStatus for a failed payment; the stand-in never answers "9000" (paid). */
    public static final String RESULT_CODE = "4000";

    public final PayHelper helper;
    public final String orderInfo;
    public final H5PayCallback callback;

    public PayTask(PayHelper helper, String orderInfo, H5PayCallback callback) {
        this.helper = helper;
        this.orderInfo = orderInfo;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback != null) {
            callback.onPayResult(new q2.b_2(RESULT_CODE));
        }
    }
}
