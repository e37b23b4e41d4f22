package lib.hd.securepay;

/**
 * 支付回调
 */
public interface PayCallback {

    /**
     * 开始支付
     */
    void onBegin();

    /**
     * 支付出错
     */
    void onError(int errcode, String errmsg);
    
    /**
     * 结束支付
     */
    void onEnd();
}
