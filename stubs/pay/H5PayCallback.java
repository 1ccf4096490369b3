/*
 * Stand-in for the Alipay SDK's H5PayCallback (com.alipay.sdk.app.H5PayCallback), not served by
 * the registry: what pay.PayTask answers with the pay result.
 */
package pay;

public interface H5PayCallback {
    void onPayResult(q2.b_2 result);
}
