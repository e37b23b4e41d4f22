/*
 * Start and stop hooks for an inline progress view shown while loading.
 */
package lib.self.ex.decor;

public  interface ProgressIndicator {
	public  void startProgress();
	public  void stopProgress();
}
