/*
 * Menu subsection that also reports the SlidingMenuLfp section it belongs under.
 */
package com.gi.lfp.manager;

import com.gi.lfp.fragment.SlidingMenuLfp;

public interface IMenuSubsection extends IMenuSection {
	SlidingMenuLfp.Section getParent();
}
