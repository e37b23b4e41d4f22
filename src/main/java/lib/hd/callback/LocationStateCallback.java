package lib.hd.callback;

/**
 * Callbacks for the start, stop and error of one location session.
 */
public interface LocationStateCallback {

	public void onStart();
	
    public void onStop();
    
    public void onError();
}
