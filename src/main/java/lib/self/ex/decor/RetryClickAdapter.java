/*
 * Forwards a click to the owner's retry handler, read at click time, and does nothing while none
 * is set.
 */
package lib.self.ex.decor;

import android.view.View;

 class RetryClickAdapter implements View.OnClickListener {
 
	final FailureDecorEx owner;

	RetryClickAdapter(FailureDecorEx owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		if (owner.onRetryClickListener != null) {
			owner.onRetryClickListener.onRetryClick();
		}
	}
	
 }
