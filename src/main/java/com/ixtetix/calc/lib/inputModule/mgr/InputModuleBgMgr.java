/*
 * Keeps a static, process-wide list of view ids marked as having no background. addNoBgViewId
 * appends, keeping duplicates, isNoBg scans the list linearly, and clear empties it. isNoBg
 * returns false both before the first add and after clear.
 */
package com.ixtetix.calc.lib.inputModule.mgr;

import java.util.ArrayList;

public class InputModuleBgMgr {

	private static ArrayList<Integer> mNoBgViewIdKeeper;

	public static void addNoBgViewId(int i){
		if(mNoBgViewIdKeeper == null){
			mNoBgViewIdKeeper = new ArrayList<Integer>();
		}

		mNoBgViewIdKeeper.add(i);
	}

	public static boolean isNoBg(int viewId){
		if(mNoBgViewIdKeeper != null){
			for(int i : mNoBgViewIdKeeper){
				if(i == viewId)
					return true;
			}
		}

		return false;
	}

	public static void clear(){
		if(mNoBgViewIdKeeper != null){
			mNoBgViewIdKeeper.clear();
		}
	}

}
