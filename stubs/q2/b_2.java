/*
 * Stand-in for the Alipay SDK's H5PayResultModel (com.alipay.sdk.util.H5PayResultModel), under the
 * name the app's code uses; the Alipay SDK is not served by the registry. b is the result code
 * ("9000" paid, "6001" cancelled, "4000" failed). Only the members the app reads.
 */
package q2;

public class b_2 {
    public final String b;

    public b_2(String resultCode) {
        this.b = resultCode;
    }
}
