package com.norvetec.baodian.callback;

/**
 * callback for actions
 *
 */

public interface ActionCallbacks {

	/**
	 * run action
	 *
	 */
	interface ActionCallback {
		/**
		 * Takes and returns nothing, so any state the action needs must be captured by the
		 * implementer.
		 */
		void onAction();
	}
}
