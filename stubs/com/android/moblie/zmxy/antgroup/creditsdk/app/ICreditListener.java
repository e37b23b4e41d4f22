// Stand-in for the Zhima credit SDK: the outcome of an authorisation request.
package com.android.moblie.zmxy.antgroup.creditsdk.app;

import android.os.Bundle;

public interface ICreditListener {

    void onComplete(Bundle result);

    void onError(Bundle result);

    void onCancel();
}
