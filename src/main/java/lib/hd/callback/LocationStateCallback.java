package lib.hd.callback;

/**
 * Where an ad page goes when it ends: the main page, the new-tip (guide) page, or onError() when
 * its countdown runs out.
 */
public interface LocationStateCallback {

	public void goToMain();
	
    public void goToNewTip();
    
    public void onError();
}
